// Stand-in for Minecraft's IBakedModel.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * One method only, unlike Minecraft's.
 */
public interface IBakedModel {
    TextureAtlasSprite func_177554_e();
}
