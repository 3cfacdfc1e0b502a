/*
 * Forge entry point that loads after, and requires, the mod with id hytclientmod. At
 * initialization it registers one instance of each handler on the Forge event bus.
 */
package com.lanrivo.clientmod.player;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * 客户端玩家相关功能：名牌图标与副手禁用。
 */
@Mod(
        modid = PlayerMod.MODID,
        name = "HYT Client Player",
        version = "1.0",
        dependencies = "required-after:hytclientmod",
        acceptedMinecraftVersions = "[1.12.2]")
public class PlayerMod {

    public static final String MODID = "hytclientmod_player";

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        MinecraftForge.EVENT_BUS.register(new PlayerNameTagIcons());
        MinecraftForge.EVENT_BUS.register(new OffhandHandler());
    }
}
