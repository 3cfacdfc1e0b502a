// Stand-in for Minecraft's BufferBuilder.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    final StringBuilder vertices = new StringBuilder();
    public void func_181668_a(int mode, VertexFormat format) { vertices.setLength(0); }
    /**
     * Logs x and y, dropping z; Minecraft buffers all three.
     */
    public BufferBuilder func_181662_b(double x, double y, double z) { vertices.append(" (").append(x).append(' ').append(y); return this; }
    public BufferBuilder func_187315_a(double u, double v) { vertices.append(' ').append(u).append(' ').append(v); return this; }
    public void func_181675_d() { vertices.append(')'); }
}
