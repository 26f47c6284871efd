package gg.fenredex.mod.client.cosmetics

import java.util.concurrent.ConcurrentHashMap

import gg.fenredex.mod.mixin.transformations.client.features.Mixin_ModelBaking

import net.minecraft.client.renderer.block.model.ModelBlock
import net.minecraft.client.renderer.texture.TextureAtlasSprite
import net.minecraft.client.resources.model.IBakedModel
import net.minecraft.client.resources.model.ModelRotation
import net.minecraft.util.ResourceLocation
import net.minecraftforge.client.model.ModelLoader

object CosmeticBakery {
    private var loader: ModelLoader? = null
    private val bakedModels = ConcurrentHashMap<String, IBakedModel>()

    /**
     * Called by Mixin_SetupCosmeticBakery for each ModelLoader the game builds.
     */
    @JvmStatic
    fun setup(loader: ModelLoader) {
        this.loader = loader
    }

    /**
     * Every texture of the model is mapped to one sprite that spans the cosmetic's own texture, so the quads
     * are drawn with that texture bound. Null before setup or without a texture.
     */
    fun bake(cosmetic: Cosmetic, model: ModelBlock): IBakedModel? {
        val loader = loader ?: return null
        val image = cosmetic.texture ?: return null
        return bakedModels.getOrPut(cosmetic.id) {
            val sprite = TextureAtlasSprite.func_176604_a(ResourceLocation("mantle:cosmetics/${cosmetic.id}"))
            sprite.func_110966_b(image.width)
            sprite.func_110969_c(image.height)
            sprite.func_110971_a(image.width, image.height, 0, 0, false)
            (loader as MantleModelBakery).`mantle$setupModel`(model, sprite)
            (loader as Mixin_ModelBaking).invokeBakeModel(model, ModelRotation.X0_Y0, false)
        }
    }
}
