/*
 * Rewrites bytecode at load time so the method named func_78087_a calls SneakPose.apply with the
 * model just before each void return. The class is both loading plugin and transformer:
 * getASMTransformerClass names this class, and transform rewrites only ModelBiped, returning the
 * bytes of other classes unchanged.
 */
package com.lanrivo.clientmod.player;

import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * 核心插件：在 ModelBiped.func_78087_a 的每个 return 前插入 {@code SneakPose.apply(this)}。
 * 排序 1001 晚于 Forge 的反混淆（1000）。
 */
@IFMLLoadingPlugin.SortingIndex(1001)
public class SneakPosePlugin implements IFMLLoadingPlugin, IClassTransformer {

    private static final String MODEL_BIPED = "net.minecraft.client.model.ModelBiped";
    private static final String SET_ROTATION_ANGLES = "func_78087_a";
    /**
     * Slash-separated internal name, the form INVOKESTATIC takes, unlike the dotted MODEL_BIPED.
     */
    private static final String SNEAK_POSE = "com/lanrivo/clientmod/player/SneakPose";

    @Override
    public String[] getASMTransformerClass() {
        return new String[] {SneakPosePlugin.class.getName()};
    }

    @Override
    public String getModContainerClass() {
        // Null here and in the other getters means no mod container, setup class or access
        // transformer is supplied.
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

    /** 只改写 ModelBiped；其余类原样返回。 */
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (!MODEL_BIPED.equals(transformedName)) return basicClass;
        ClassReader reader = new ClassReader(basicClass);
        // COMPUTE_MAXS covers the extra stack slot for the loaded reference; frames need no change
        // since no branch is added.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM5, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String methodName, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, methodName, desc, signature, exceptions);
                if (!SET_ROTATION_ANGLES.equals(methodName)) return mv;
                return new MethodVisitor(Opcodes.ASM5, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The call precedes RETURN so apply sees the angles this method has just
                        // set.
                        if (opcode == Opcodes.RETURN) {
                            super.visitVarInsn(Opcodes.ALOAD, 0);
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, SNEAK_POSE, "apply", "(Ljava/lang/Object;)V", false);
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }
}
