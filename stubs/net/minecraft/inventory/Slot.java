// Stand-in for Minecraft's Slot.
package net.minecraft.inventory;

public class Slot {
    public int field_75223_e;
    public int field_75221_f;
    public Slot(int x, int y) {
        field_75223_e = x;
        field_75221_f = y;
    }
}
