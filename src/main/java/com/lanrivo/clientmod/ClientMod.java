package com.lanrivo.clientmod;

import net.minecraftforge.fml.common.Mod;

/**
 * HYT 客户端主模组；hytclientmod_player 在它之后加载。
 */
@Mod(modid = "hytclientmod")
public class ClientMod {
}
