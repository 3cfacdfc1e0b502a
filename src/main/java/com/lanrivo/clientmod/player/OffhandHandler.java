/*
 * Disables the offhand on the client through four independent Forge event subscribers that share
 * no mutable state. Each end-of-tick pass unbinds the swap-hands key and empties the offhand slot,
 * and off-hand rendering is cancelled. In the inventory screen, the init handler moves slot 45 off
 * screen so it cannot be clicked, while the foreground handler paints over the frame where it was.
 */
package com.lanrivo.clientmod.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * 禁用副手：
 *
 * <ul>
 *   <li>副手交换键绑定被置为 {@link KeyModifier}.NONE + keyCode=0，使其不匹配任何按键；
 *       每个客户端 tick 清空副手物品栏槽（索引 0）。</li>
 *   <li>背包界面中的副手槽被移到屏幕外，原位置用纯色覆盖。</li>
 *   <li>取消副手的手部渲染。</li>
 * </ul>
 */
public class OffhandHandler {

    /** 背包容器中副手槽的槽位索引。 */
    private static final int OFFHAND_SLOT_INDEX = 45;

    /** 副手槽覆盖区域（容器坐标）。 */
    private static final int SLOT_FRAME_X = 76;
    /**
     * The fill spans x 76 to 94 and y 61 to 79 in the container's foreground coordinates.
     */
    private static final int SLOT_FRAME_Y = 61;
    private static final int SLOT_FRAME_WIDTH = 18;
    private static final int SLOT_FRAME_HEIGHT = 18;
    /** 覆盖副手槽用的纯色，与背包面板背景一致。 */
    private static final int PANEL_BACKGROUND_COLOR = 0xFFC6C6C6;
    /** 将副手槽移出屏幕所用的坐标。 */
    private static final int OFFSCREEN = -10000;

    /** 每个客户端 tick：将副手交换绑定置为无效按键，并清空副手物品栏槽。 */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null) return;

        // 置空副手交换绑定，使其永不触发。
        KeyBinding swap = mc.field_71474_y.field_186718_X;
        // Rebinding only when the code is nonzero means the modifier and code are set once, not on
        // every tick.
        if (swap != null && swap.func_151463_i() != 0) {
            swap.setKeyModifierAndCode(KeyModifier.NONE, 0);
        }

        // 清空客户端的副手物品。
        if (mc.field_71439_g != null) {
            InventoryPlayer inv = mc.field_71439_g.field_71071_by;
            // An already-empty slot is left alone; otherwise the shared empty-stack constant
            // replaces the item.
            if (!inv.field_184439_c.get(0).func_190926_b()) {
                inv.field_184439_c.set(0, ItemStack.field_190927_a);
            }
        }
    }

    /** 取消副手的手部渲染。 */
    @SubscribeEvent
    public void onRenderHand(RenderSpecificHandEvent event) {
        if (event.getHand() == EnumHand.OFF_HAND) {
            event.setCanceled(true);
        }
    }

    /**
     * 保留副手槽，但将其移到屏幕外，使鼠标无法点到它。
     */
    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        if (!(event.getGui() instanceof GuiInventory)) return;
        GuiInventory gui = (GuiInventory) event.getGui();
        Container container = gui.field_147002_h;
        // Containers with 45 or fewer slots return here, so get(45) is never called out of range.
        if (container == null || container.field_75151_b.size() <= OFFHAND_SLOT_INDEX) return;
        Slot offhand = container.field_75151_b.get(OFFHAND_SLOT_INDEX);
        // The slot stays in the list, so later indices are unchanged, but at -10000 on both axes
        // it falls outside hover and click tests.
        offhand.field_75223_e = OFFSCREEN;
        offhand.field_75221_f = OFFSCREEN;
    }

    /**
     * 在副手槽原位置绘制纯色填充，将其隐藏。
     */
    @SubscribeEvent
    public void onDrawForeground(GuiContainerEvent.DrawForeground event) {
        if (!(event.getGuiContainer() instanceof GuiInventory)) return;
        // Lighting is off during the fill so the exact panel colour shows, then it is switched
        // back on.
        GlStateManager.func_179140_f();
        // drawRect takes right and bottom edges, hence origin plus width and height.
        Gui.func_73734_a(
                SLOT_FRAME_X, SLOT_FRAME_Y,
                SLOT_FRAME_X + SLOT_FRAME_WIDTH, SLOT_FRAME_Y + SLOT_FRAME_HEIGHT,
                PANEL_BACKGROUND_COLOR);
        GlStateManager.func_179145_e();
    }
}
