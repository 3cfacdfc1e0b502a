// Stand-in for Minecraft's ModelBiped.
package net.minecraft.client.model;

public class ModelBiped {
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_178720_f = new ModelRenderer();
    public ModelRenderer field_78115_e = new ModelRenderer();
    public ModelRenderer field_178723_h = new ModelRenderer();
    public ModelRenderer field_178724_i = new ModelRenderer();
    public boolean field_78117_n;
}
