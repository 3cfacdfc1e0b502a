package com.lanrivo.clientmod.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.lwjgl.opengl.GL11;

/**
 * Replaces a player's name tag with
 *
 * <pre>
 *   <displayName>                                         <- always
 *   <score> <objective>                                   <- optional (within 10 blocks)
 *   [helmet] [chestplate] [leggings] [boots] [tool]       <- row of armor / held tool icons
 * </pre>
 *
 * <p>Players without any icon keep the vanilla name tag.
 */
public class PlayerNameTagIcons {

    /** Height of one name tag text line in local units. */
    private static final float FONT_HEIGHT = 9.0F;

    /** Extra local-space gap between name tag text lines. */
    private static final float LINE_GAP = 1.3F;
    /** Edge length of one icon square in local units. */
    private static final float ICON_SIZE = 10.0F;
    /** Horizontal (local) gap between adjacent icons in the row. */
    private static final float ICON_GAP = 2.0F;

    /** Vertical (local) gap between the text lines and the icon row. */
    private static final float NAME_GAP = 2.0F;

    /** Scale from name tag local units to world units. */
    private static final float LOCAL_TO_WORLD = 0.025F;

    /** Four armor slots plus the held tool. */
    private static final int MAX_ICONS = 5;

    /** Dedicated tessellator for the icon quads. */
    private static final Tessellator ICON_TESSELATOR = new Tessellator(2048);
    /** Reused per render so the render methods don't allocate. */
    private static final List<ItemStack> SCRATCH_ICONS = new ArrayList<ItemStack>(MAX_ICONS);

    /**
     * Holds one sprite per entry of SCRATCH_ICONS, at the same index. Both buffers are shared
     * statics, so rendering must stay single-threaded and not re-entrant.
     */
    private static final TextureAtlasSprite[] SPRITE_SCRATCH = new TextureAtlasSprite[MAX_ICONS];

    /** Render failures are logged only once. */
    private static boolean renderErrorReported;

    /** Replaces the vanilla name tag of other visible players in range that have at
     * least one icon to show. */
    @SubscribeEvent
    public void onRenderNameTag(RenderLivingEvent.Specials.Pre<EntityLivingBase> event) {
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntity();

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        RenderManager rm = mc.func_175598_ae();
        if (rm == null || rm.field_78734_h == null) return;
        // Skip the local player and the current view entity.
        if (player == mc.field_71439_g || player == rm.field_78734_h) return;

        if (!canRenderName(player)) return;
        double distSq = player.func_70068_e(rm.field_78734_h);
        // The compare uses squared distances, so no square root is needed. Sneaking players use
        // the shorter range.
        float maxDist = player.func_70093_af() ? RenderLivingBase.NAME_TAG_RANGE_SNEAK : RenderLivingBase.NAME_TAG_RANGE;
        if (distSq >= maxDist * maxDist) return;

        List<ItemStack> icons = collectIcons(player);
        if (icons.isEmpty()) return;

        // The event is canceled before drawing, so a failure hides the tag instead of leaving it
        // half drawn. Only the first failure is logged.
        event.setCanceled(true);
        try {
            renderNameAndIcons(mc, player, event.getRenderer(), event.getX(), event.getY(), event.getZ(), icons, distSq);
        } catch (Throwable t) {
            if (!renderErrorReported) {
                renderErrorReported = true;
                FMLLog.log.error("[hytclientmod] player name tag icons render failed", t);
            }
        }
    }

    /**
     * Non-empty armor in head/chest/legs/feet order, then the main-hand item if it is
     * a tool.
     */
    private static List<ItemStack> collectIcons(EntityPlayer player) {
        // The shared list is returned. Its contents are valid only until the next call, so callers
        // must not keep it.
        List<ItemStack> icons = SCRATCH_ICONS;
        icons.clear();
        addIfPresent(icons, player.func_184582_a(EntityEquipmentSlot.HEAD));
        addIfPresent(icons, player.func_184582_a(EntityEquipmentSlot.CHEST));
        addIfPresent(icons, player.func_184582_a(EntityEquipmentSlot.LEGS));
        addIfPresent(icons, player.func_184582_a(EntityEquipmentSlot.FEET));
        ItemStack held = player.func_184614_ca();
        if (isTool(held)) {
            icons.add(held);
        }
        return icons;
    }

    private static void addIfPresent(List<ItemStack> icons, ItemStack stack) {
        if (stack != null && !stack.func_190926_b()) icons.add(stack);
    }

    private static boolean isTool(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) return false;
        Item item = stack.func_77973_b();
        return item instanceof ItemTool
                || item instanceof ItemSword
                || item instanceof ItemHoe
                || item instanceof ItemBow
                || item instanceof ItemShield
                || item instanceof ItemFishingRod
                || item instanceof ItemFlintAndSteel
                || item instanceof ItemShears;
    }

    /**
     * Draws the icon row at the name tag anchor and the text lines above it, all in
     * the same camera-facing name tag space.
     */
    private static void renderNameAndIcons(
            Minecraft mc,
            EntityPlayer player,
            RenderLivingBase<?> renderer,
            double x,
            double y,
            double z,
            List<ItemStack> icons,
            double distSq) {
        RenderManager rm = mc.func_175598_ae();
        FontRenderer fr = renderer.func_76983_a();
        boolean sneaking = player.func_70093_af();
        // The front-facing view flips the sign of the pitch rotation, both in drawIconRow and in
        // the text calls.
        boolean thirdPersonFront = rm.field_78733_k != null && rm.field_78733_k.field_74320_O == 2;
        float yOffset = 0.5F;
        // Sneaking lowers the anchor by 0.25 world units.
        float anchorY = (float) y + player.field_70131_O + yOffset - (sneaking ? 0.25F : 0.0F);

        String nameText = player.func_145748_c_().func_150254_d();
        String scoreLine = scoreboardLine(player, distSq);

        // Total local height of the text lines plus the icon row.
        int lineCount = scoreLine == null ? 1 : 2;
        // With a score line: 9*2 + 1.3 + 2 + 10 = 31.3 local units (0.7825 world). Without one: 9
        // + 2 + 10 = 21 (0.525 world).
        float h = FONT_HEIGHT * lineCount + LINE_GAP * (lineCount - 1) + NAME_GAP + ICON_SIZE;

        drawIconRow(mc, rm, x, anchorY, z, icons, sneaking, thirdPersonFront);

        if (scoreLine != null) {
            // With h = 31.3 this is -21, so the score line sits 0.525 above the anchor. The name
            // sits 0.7825 above, 10.3 local units (one line plus LINE_GAP) higher.
            float scoreRowMinY = -h + FONT_HEIGHT + LINE_GAP;
            EntityRenderer.func_189692_a(fr, scoreLine, (float) x, anchorY - scoreRowMinY * LOCAL_TO_WORLD, (float) z,
                    0, rm.field_78735_i, rm.field_78732_j, thirdPersonFront, sneaking);
        }
        EntityRenderer.func_189692_a(fr, nameText, (float) x, anchorY + h * LOCAL_TO_WORLD, (float) z, 0,
                rm.field_78735_i, rm.field_78732_j, thirdPersonFront, sneaking);
    }

    /** "{score} {objective}" for the objective in display slot 2 when the player is
     * closer than 10 blocks, otherwise null. */
    private static String scoreboardLine(EntityPlayer player, double distSq) {
        // 100 is 10 blocks squared.
        if (distSq >= 100.0) return null;
        Scoreboard scoreboard = player.func_96123_co();
        if (scoreboard == null) return null;
        ScoreObjective scoreObjective = scoreboard.func_96539_a(2);
        if (scoreObjective == null) return null;
        // The score is looked up by the player's name, not by entity.
        Score score = scoreboard.func_96529_a(player.func_70005_c_(), scoreObjective);
        return score.func_96652_c() + " " + scoreObjective.func_96678_d();
    }

    /**
     * Draws the icon squares centered above the anchor, facing the camera like a
     * name tag.
     */
    private static void drawIconRow(
            Minecraft mc,
            RenderManager rm,
            double x,
            float anchorY,
            double z,
            List<ItemStack> icons,
            boolean sneaking,
            boolean thirdPersonFront) {
        int count = icons.size();
        TextureAtlasSprite[] sprites = SPRITE_SCRATCH;
        boolean anySprite = false;
        for (int i = 0; i < count; i++) {
            TextureAtlasSprite sprite = resolveSprite(mc, icons.get(i));
            sprites[i] = sprite;
            if (sprite != null) anySprite = true;
        }

        // If no icon resolves, no GL state is touched. The text lines are still drawn by the
        // caller.
        if (!anySprite) return;

        // Example: 5 icons give 5*10 + 4*2 = 58 wide, so left = -29. The row spans local y -10 to
        // 0, which the negative Y scale puts above the anchor.
        float rowWidth = count * ICON_SIZE + (count - 1) * ICON_GAP;
        float left = -rowWidth / 2.0F;
        float top = -ICON_SIZE;
        float bottom = top + ICON_SIZE;

        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179109_b((float) x, anchorY, (float) z);
            GlStateManager.func_187432_a(0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(-rm.field_78735_i, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b((thirdPersonFront ? -1 : 1) * rm.field_78732_j, 1.0F, 0.0F, 0.0F);
            // Negative X and Y scales turn screen-style local coordinates, with y growing
            // downward, into world space facing the camera.
            GlStateManager.func_179152_a(-LOCAL_TO_WORLD, -LOCAL_TO_WORLD, LOCAL_TO_WORLD);
            GlStateManager.func_179140_f();
            GlStateManager.func_179132_a(false);
            // This toggle is undone in finally under the same !sneaking condition, so the two
            // conditions must stay identical.
            if (!sneaking) GlStateManager.func_179097_i();

            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179098_w();

            // Each state change in this try has a matching restore in finally. A new one needs its
            // restore added there too.
            GlStateManager.func_179129_p();
            mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
            BufferBuilder wr = ICON_TESSELATOR.func_178180_c();
            // The format carries position and texture only, matching the two calls made for each
            // vertex below.
            wr.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            for (int i = 0; i < count; i++) {
                TextureAtlasSprite sprite = sprites[i];
                if (sprite == null) continue;
                float ix0 = left + i * (ICON_SIZE + ICON_GAP);
                float ix1 = ix0 + ICON_SIZE;

                // Vertices go bottom-left, bottom-right, top-right, top-left. The maximum V is at
                // the bottom so the sprite is upright.
                wr.func_181662_b(ix0, bottom, 0.0D).func_187315_a(sprite.func_94209_e(), sprite.func_94210_h())
                        .func_181675_d();
                wr.func_181662_b(ix1, bottom, 0.0D).func_187315_a(sprite.func_94212_f(), sprite.func_94210_h())
                        .func_181675_d();
                wr.func_181662_b(ix1, top, 0.0D).func_187315_a(sprite.func_94212_f(), sprite.func_94206_g())
                        .func_181675_d();
                wr.func_181662_b(ix0, top, 0.0D).func_187315_a(sprite.func_94209_e(), sprite.func_94206_g())
                        .func_181675_d();
            }

            ICON_TESSELATOR.func_78381_a();
        } finally {
            GlStateManager.func_179089_o();
            if (!sneaking) GlStateManager.func_179126_j();
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // This matches the push before the try, so the matrix is restored even if drawing
            // throws.
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Particle sprite of the stack's item model, or null if it can't be resolved.
     */
    private static TextureAtlasSprite resolveSprite(Minecraft mc, ItemStack stack) {
        try {
            // Any failure becomes null, so one bad model hides only its own icon, not the whole
            // row.
            IBakedModel model = mc.func_175599_af().func_184393_a(stack, null, null);
            return model == null ? null : model.func_177554_e();
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Name tag visibility check based on the player's team visibility rule and
     * whether the player is visible to the local player.
     */
    private static boolean canRenderName(EntityPlayer player) {
        EntityPlayerSP currentPlayer = Minecraft.func_71410_x().field_71439_g;
        if (currentPlayer == null) return false;

        boolean visibleToPlayer = !player.func_98034_c(currentPlayer);
        Team playerTeam = player.func_96124_cp();
        Team currentPlayerTeam = currentPlayer.func_96124_cp();

        if (playerTeam != null) {
            switch (playerTeam.func_178770_i()) {
                case ALWAYS: {
                    return visibleToPlayer;
                }
                case NEVER: {
                    return false;
                }
                case HIDE_FOR_OTHER_TEAMS: {
                    // With both teams known, the tag shows only for the same team. The team option
                    // on the right allows it even when the player isn't visible.
                    return currentPlayerTeam == null
                            ? visibleToPlayer
                            : playerTeam.func_142054_a(currentPlayerTeam)
                                    && (playerTeam.func_98297_h() || visibleToPlayer);
                }
                case HIDE_FOR_OWN_TEAM: {
                    return currentPlayerTeam == null
                            ? visibleToPlayer
                            : !playerTeam.func_142054_a(currentPlayerTeam) && visibleToPlayer;
                }
                // Any other visibility value shows the tag unconditionally.
                default: {
                    return true;
                }
            }
        } else {
            // With no team, all four conditions must hold, including that the player is not the
            // current view entity.
            return Minecraft.func_71382_s()
                    && player != Minecraft.func_71410_x().func_175598_ae().field_78734_h
                    && visibleToPlayer
                    && !player.func_184207_aI();
        }
    }
}
