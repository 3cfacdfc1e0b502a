// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

public class Gui {
    /**
     * Prints instead of drawing, unlike Minecraft.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d,%d to %d,%d colour %08X%n", left, top, right, bottom, color);
    }
}
