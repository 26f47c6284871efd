/*
 * Turns a cosmetic's block model into a baked model and caches the result by cosmetic id. setup
 * must first receive the game's ModelLoader, and bake returns null until then or when the cosmetic
 * has no image. Baking builds a sprite sized to the whole image and lets the loader's
 * MantleModelBakery side point the model at that sprite. It then bakes through Mixin_ModelBaking
 * with no rotation.
 */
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

    @JvmStatic
    fun setup(loader: ModelLoader) {
        this.loader = loader
    }

    /**
     * The model's textures all map to one sprite spanning the cosmetic's own texture.
     */
    fun bake(cosmetic: Cosmetic, model: ModelBlock): IBakedModel? {
        val loader = loader ?: return null
        val image = cosmetic.texture ?: return null
        // The cache key is the id alone, so a later call with a different model for the same id
        // returns the first baked result.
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
