// Stand-in for Minecraft's RenderItem.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RenderItem {
    public final Map<Item, IBakedModel> models = new HashMap<>();
    /**
     * Unmapped items give null here; Minecraft gives its missing model.
     */
    public IBakedModel func_184393_a(ItemStack stack, World world, EntityLivingBase entity) { return models.get(stack.func_77973_b()); }
}
