// Stand-in for Minecraft's ModelBiped.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped {
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_178720_f = new ModelRenderer();
    public ModelRenderer field_78115_e = new ModelRenderer();
    public ModelRenderer field_178723_h = new ModelRenderer();
    public ModelRenderer field_178724_i = new ModelRenderer();
    public boolean field_78117_n;
    /**
     * Sets pitch only; Minecraft also swings limbs and adds, rather than sets, the 0.4 arm tilt.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
        field_178723_h.field_78795_f = field_178724_i.field_78795_f = field_78117_n ? 0.4F : 0.0F;
        field_178720_f.field_78795_f = field_78116_c.field_78795_f;
    }
}
