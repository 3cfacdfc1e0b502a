// Stand-in for Minecraft's GlStateManager.
package net.minecraft.client.renderer;

/**
 * Each method is a no-op here except func_179109_b, which prints its translation; Minecraft
 * changes GL state.
 */
public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) { System.out.printf("translate %.3f %.3f %.3f%n", x, y, z); }
    public static void func_187432_a(float x, float y, float z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}
    public static void func_179131_c(float red, float green, float blue, float alpha) {}
    public static void func_179098_w() {}
    public static void func_179129_p() {}
    public static void func_179089_o() {}
    public enum SourceFactor { SRC_ALPHA, ONE }
    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }
}
