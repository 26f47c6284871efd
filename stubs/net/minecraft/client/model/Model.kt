// Stand-in for Minecraft 1.8.9's player model parts, placed as in the game.
package net.minecraft.client.model

/**
 * Holds six floats only; the game's part also holds boxes and draws them.
 */
class ModelRenderer(var field_78800_c: Float, var field_78797_d: Float, var field_78798_e: Float) {
    var field_78795_f = 0f
    var field_78796_g = 0f
    var field_78808_h = 0f
}

open class ModelBiped {
    val field_78116_c = ModelRenderer(0f, 0f, 0f)
    val field_78115_e = ModelRenderer(0f, 0f, 0f)
    val field_178723_h = ModelRenderer(-5f, 2f, 0f)
    val field_178724_i = ModelRenderer(5f, 2f, 0f)
    val field_178721_j = ModelRenderer(-1.9f, 12f, 0f)
    val field_178722_k = ModelRenderer(1.9f, 12f, 0f)
}

class ModelPlayer : ModelBiped()
