// Stand-in for Forge's RenderLivingEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent<T extends EntityLivingBase> extends Event {
    private final EntityLivingBase entity;
    private final RenderLivingBase<T> renderer;
    private final double x, y, z;
    public RenderLivingEvent(EntityLivingBase entity, RenderLivingBase<T> renderer, double x, double y, double z) {
        this.entity = entity;
        this.renderer = renderer;
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public EntityLivingBase getEntity() { return entity; }
    public RenderLivingBase<T> getRenderer() { return renderer; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Only a holder here; in Forge, Specials is itself a RenderLivingEvent that Pre extends.
     */
    public static class Specials {
        public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
            public Pre(EntityLivingBase entity, RenderLivingBase<T> renderer, double x, double y, double z) { super(entity, renderer, x, y, z); }
        }
    }
}
