// Stand-in for Minecraft's ScoreObjective.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String displayName;
    public ScoreObjective(String displayName) { this.displayName = displayName; }
    public String func_96678_d() { return displayName; }
}
