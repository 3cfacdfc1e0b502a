// Stand-in for Minecraft's GuiInventory.
package net.minecraft.client.gui.inventory;

public class GuiInventory extends GuiContainer {
}
