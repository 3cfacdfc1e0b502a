// Stand-in for Minecraft's RenderManager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class RenderManager {
    public Entity field_78734_h;
    public GameSettings field_78733_k;
    public float field_78735_i;
    public float field_78732_j;
}
