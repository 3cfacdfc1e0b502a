// Stand-in for Forge's GuiScreenEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;
    public GuiScreenEvent(GuiScreen gui) { this.gui = gui; }
    public GuiScreen getGui() { return gui; }
    public static class InitGuiEvent {
        public static class Post extends GuiScreenEvent {
            /**
             * No button list here, unlike Forge's.
             */
            public Post(GuiScreen gui) { super(gui); }
        }
    }
}
