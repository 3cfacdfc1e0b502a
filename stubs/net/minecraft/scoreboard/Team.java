// Stand-in for Minecraft's Team.
package net.minecraft.scoreboard;

/**
 * Concrete, with settable fields; Minecraft's Team is abstract.
 */
public class Team {
    public EnumVisible visibility = EnumVisible.ALWAYS;
    public boolean seeFriendlyInvisibles;
    public EnumVisible func_178770_i() { return visibility; }
    public boolean func_98297_h() { return seeFriendlyInvisibles; }
    public boolean func_142054_a(Team other) { return this == other; }
    public enum EnumVisible { ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM }
}
