// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import net.minecraftforge.client.settings.KeyModifier;

public class KeyBinding {
    private int keyCode;
    public KeyBinding(int keyCode) { this.keyCode = keyCode; }
    public int func_151463_i() { return keyCode; }
    /**
     * Drops the modifier, unlike Forge, which stores it.
     */
    public void setKeyModifierAndCode(KeyModifier keyModifier, int keyCode) { this.keyCode = keyCode; }
}
