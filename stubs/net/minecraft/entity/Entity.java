// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.text.ITextComponent;

public class Entity {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70131_O = 1.8F;
    public String name = "";
    public Team team;
    public boolean sneaking;
    public boolean invisible;
    public boolean ridden;
    public double func_70068_e(Entity entity) {
        double dx = field_70165_t - entity.field_70165_t;
        double dy = field_70163_u - entity.field_70163_u;
        double dz = field_70161_v - entity.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }
    public boolean func_70093_af() { return sneaking; }
    public String func_70005_c_() { return name; }
    public ITextComponent func_145748_c_() { return () -> name; }
    public Team func_96124_cp() { return team; }
    /**
     * Ignores the player; Minecraft lets spectators and teammates who see friendly invisibles see
     * it.
     */
    public boolean func_98034_c(EntityPlayer player) { return invisible; }
    public boolean func_184207_aI() { return ridden; }
}
