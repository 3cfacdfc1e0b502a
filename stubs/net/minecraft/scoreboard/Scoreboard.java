// Stand-in for Minecraft's Scoreboard.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];
    private final Map<ScoreObjective, Map<String, Score>> scores = new HashMap<>();
    public void func_96530_a(int slot, ScoreObjective objective) { displaySlots[slot] = objective; }
    public ScoreObjective func_96539_a(int slot) { return displaySlots[slot]; }
    /**
     * Takes names of any length; Minecraft rejects names over 40 characters.
     */
    public Score func_96529_a(String name, ScoreObjective objective) {
        return scores.computeIfAbsent(objective, o -> new HashMap<>()).computeIfAbsent(name, n -> new Score());
    }
}
