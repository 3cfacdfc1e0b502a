/*
 * Adjusts a sneaking biped's part rotations in radians after vanilla has posed it; apply ignores
 * any object that is not a ModelBiped with field_78117_n set.
 */
package com.lanrivo.clientmod.player;

import net.minecraft.client.model.ModelBiped;

/**
 * 潜行姿态：在原版 setRotationAngles 结果之上调整潜行模型角度。
 * <ul>
 *   <li>身体：{@code field_78115_e.field_78795_f} 设为 30°</li>
 *   <li>头部与头饰：前倾再加 30°</li>
 *   <li>手臂：在原版潜行偏移 0.4F 之上再加 0.6951941F，合计前倾 62.75°</li>
 * </ul>
 */
public final class SneakPose {

    private static final float BODY_LEAN_DEG = 30.0F;
    private static final float HEAD_LEAN_DEG = 30.0F;
    /** 手臂潜行总偏移（度）。 */
    private static final float ARM_TOTAL_DEG = 62.75F;
    /** 原版潜行时手臂已有的偏移（弧度）。 */
    private static final float VANILLA_ARM_SWING_RAD = 0.4F;
    /**
     * Worked: 62.75 times this is about 1.0951941 rad, and subtracting vanilla's 0.4 gives
     * ARM_EXTRA_RAD; 30 times it gives HEAD_EXTRA_RAD.
     */
    private static final float DEG_TO_RAD = 0.017453292F;
    /** ARM_TOTAL_DEG 换算为弧度后减去原版偏移。 */
    private static final float ARM_EXTRA_RAD = 0.6951941F;
    /** 30° 的弧度值。 */
    private static final float HEAD_EXTRA_RAD = 0.5235988F;

    private SneakPose() {}

    /**
     * 仅在模型为潜行状态的 ModelBiped 时应用姿态偏移。
     */
    public static void apply(Object model) {
        if (!(model instanceof ModelBiped)) return;
        ModelBiped biped = (ModelBiped) model;
        if (!biped.field_78117_n) return;

        // This first part is assigned, fixing it at 30 degrees whatever vanilla set, while the
        // lines below add on top of vanilla's angles.
        biped.field_78115_e.field_78795_f = HEAD_EXTRA_RAD;
        biped.field_78116_c.field_78795_f += HEAD_EXTRA_RAD;
        biped.field_178720_f.field_78795_f += HEAD_EXTRA_RAD;
        biped.field_178723_h.field_78795_f += ARM_EXTRA_RAD;
        biped.field_178724_i.field_78795_f += ARM_EXTRA_RAD;
    }
}
