// Stand-in for Forge's RenderSpecificHandEvent.
package net.minecraftforge.client.event;

import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Holds only the hand, unlike Forge.
 */
public class RenderSpecificHandEvent extends Event {
    private final EnumHand hand;
    public RenderSpecificHandEvent(EnumHand hand) { this.hand = hand; }
    public EnumHand getHand() { return hand; }
}
