// Stand-in for Minecraft 1.8.9's model bakery: one quad per element face, its texture's sprite mapped.
package net.minecraft.client.resources.model

import net.minecraft.client.renderer.BlockModelShapes
import net.minecraft.client.renderer.block.model.*
import net.minecraft.client.renderer.texture.*
import net.minecraft.client.resources.IResourceManager
import net.minecraft.util.ResourceLocation
import net.minecraftforge.client.model.ITransformation

fun interface IBakedModel {
    fun func_177550_a(): List<BakedQuad>
}

enum class ModelRotation : ITransformation { X0_Y0 }

open class ModelBakery(resourceManager: IResourceManager?, textureMap: TextureMap?, blockModelShapes: BlockModelShapes?) {
    @JvmField protected val field_177599_g = HashMap<ResourceLocation, TextureAtlasSprite>()

    protected fun bakeModel(model: ModelBlock, transform: ITransformation, uvLocked: Boolean): IBakedModel {
        // Ignores transform and uvLocked, which the game applies.
        val quads = model.elements.flatMap { it.asJsonObject["faces"].asJsonObject.entrySet() }.map { (_, json) ->
            val face = json.asJsonObject
            val sprite = field_177599_g.getValue(ResourceLocation(model.func_178308_c(face["texture"].asString)))
            // Missing uv means the full square; the game takes it from the element's bounds.
            val uv = face["uv"]?.asJsonArray?.map { it.asDouble } ?: listOf(0.0, 0.0, 16.0, 16.0)
            BakedQuad(floatArrayOf(sprite.func_94214_a(uv[0]), sprite.func_94207_b(uv[1]), sprite.func_94214_a(uv[2]), sprite.func_94207_b(uv[3])).map { it.toRawBits() }.toIntArray())
        }
        return IBakedModel { quads }
    }
}
