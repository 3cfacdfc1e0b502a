// Stand-in for Minecraft's GameSettings.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_186718_X = new KeyBinding(33);
    public int field_74320_O;
}
