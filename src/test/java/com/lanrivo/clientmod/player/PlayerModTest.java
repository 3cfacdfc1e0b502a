/*
 * Checks PlayerMod only through Forge events posted by the Example helpers, reading results from
 * game state, the canceled flag post returns and the printed draw output. Mods start once per
 * class, while setUp gives each test a fresh scene and Minecraft. The pose test alone goes through
 * the transforming loader.
 */
package com.lanrivo.clientmod.player;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 经 PlayerMod.init 与 EVENT_BUS 检查各项功能。
 */
public class PlayerModTest {

    private Minecraft mc;
    private EntityPlayer other;

    @BeforeClass
    public static void startMods() {
        Example.start();
    }

    @Before
    public void setUp() {
        other = Example.scene();
        mc = Minecraft.func_71410_x();
    }

    @Test
    public void offhandIsDisabled() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // An END tick sets the swap key, 33 by default in GameSettings, to 0 and empties the
        // offhand.
        assertEquals(0, mc.field_71474_y.field_186718_X.func_151463_i());
        assertTrue(mc.field_71439_g.field_71071_by.field_184439_c.get(0).func_190926_b());
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(EnumHand.OFF_HAND)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(EnumHand.MAIN_HAND)));
        // Slot 45 moves to y -10000; the rect 76,61 to 94,79 lies 1 outside the slot's former
        // 77,62 corner and is 18 across.
        String drawn = drawn(() -> assertEquals(-10000, Example.openInventory(46).get(45).field_75221_f));
        assertTrue(drawn, drawn.contains("rect 76,61 to 94,79 colour FFC6C6C6"));
    }

    @Test
    public void startTickAndSmallContainerAreLeftAlone() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(33, mc.field_71474_y.field_186718_X.func_151463_i());
        assertFalse(mc.field_71439_g.field_71071_by.field_184439_c.get(0).func_190926_b());
        // A 45-slot container keeps its last slot at y 62.
        assertEquals(62, Example.openInventory(45).get(44).field_75221_f);
    }

    @Test
    public void nameTagShowsNameIconRowAndScoreUnderTenBlocks() {
        String drawn = drawn(() -> assertTrue(Example.renderNameTag(other)));
        assertTrue(drawn, drawn.contains("nameplate \"Steve\" at 0.000 3.082 4.000"));
        assertTrue(drawn, drawn.contains("nameplate \"7 Kills\" at 0.000 2.825 4.000"));
        // Each '(' is one vertex printed by BufferBuilder, so 20 vertices are drawn for the five
        // equipped items.
        assertEquals(20, drawn.split("\\(").length - 1);
        other.field_70161_v = 10;
        drawn = drawn(() -> assertTrue(Example.renderNameTag(other)));
        assertTrue(drawn, drawn.contains("nameplate \"Steve\""));
        assertFalse(drawn, drawn.contains("Kills"));
    }

    @Test
    public void vanillaTagIsKeptForSelfHiddenTeamsOutOfRangeAndNoIcons() {
        assertFalse(Example.renderNameTag(mc.field_71439_g));
        other.field_70161_v = 40;
        assertTrue(Example.renderNameTag(other));
        other.sneaking = true;
        // Sneaking at 40 blocks, past the 32 of NAME_TAG_RANGE_SNEAK, leaves the tag to vanilla,
        // though 40 alone does not.
        assertFalse(Example.renderNameTag(other));
        other.sneaking = false;
        // Exactly 64, equal to NAME_TAG_RANGE, already counts as out of range.
        other.field_70161_v = 64;
        assertFalse(Example.renderNameTag(other));
        other.field_70161_v = 4;
        other.team = new Team();
        other.team.visibility = Team.EnumVisible.NEVER;
        assertFalse(Example.renderNameTag(other));
        other.team = null;
        other.equipment.clear();
        // With equipment cleared there are no icons, and vanilla's tag is kept.
        assertFalse(Example.renderNameTag(other));
    }

    @Test
    public void sneakingModelLeansThroughTheCorePlugin() throws Exception {
        // Loaded through the transforming loader; calling Example.pose directly would give
        // ModelBiped's raw 0.5 and 0.4 for a sneaking model.
        Method pose = Example.launch().loadClass(Example.class.getName()).getMethod("pose", boolean.class);
        // 0.5235988 is π/6, that is 30°, for body, head and headwear.
        assertArrayEquals(new float[] {0.5235988F, 0.5235988F, 0.5235988F, 1.0951941F, 1.0951941F},
                (float[]) pose.invoke(null, true), 1e-6F);
        assertArrayEquals(new float[5], (float[]) pose.invoke(null, false), 0F);
    }

    /** 运行时替身打印的绘制内容。 */
    private static String drawn(Runnable frame) {
        // Output goes to a buffer; finally restores System.out even when an assertion inside frame
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            frame.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
