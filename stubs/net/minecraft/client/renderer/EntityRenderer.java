// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.FontRenderer;

public class EntityRenderer {
    /**
     * Prints text and position instead of drawing.
     */
    public static void func_189692_a(FontRenderer font, String str, float x, float y, float z, int shift, float yaw, float pitch, boolean frontal, boolean sneaking) {
        System.out.printf("nameplate \"%s\" at %.3f %.3f %.3f%n", str, x, y, z);
    }
}
