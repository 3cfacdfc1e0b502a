// Stand-in for Minecraft's Tessellator.
package net.minecraft.client.renderer;

public class Tessellator {
    private final BufferBuilder buffer = new BufferBuilder();
    public Tessellator(int bufferSize) {}
    public BufferBuilder func_178180_c() { return buffer; }
    /**
     * Prints the logged vertices instead of drawing.
     */
    public void func_78381_a() { System.out.println("draw" + buffer.vertices); }
}
