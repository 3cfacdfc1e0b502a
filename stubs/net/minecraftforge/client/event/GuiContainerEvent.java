// Stand-in for Forge's GuiContainerEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiContainerEvent extends Event {
    private final GuiContainer guiContainer;
    public GuiContainerEvent(GuiContainer guiContainer) { this.guiContainer = guiContainer; }
    public GuiContainer getGuiContainer() { return guiContainer; }
    public static class DrawForeground extends GuiContainerEvent {
        /**
         * No mouse position here, unlike Forge's.
         */
        public DrawForeground(GuiContainer guiContainer) { super(guiContainer); }
    }
}
