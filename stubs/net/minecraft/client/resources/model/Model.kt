// Stand-in for Minecraft 1.8.9's model bakery: one quad per element face.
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

private val FACE_CORNERS = mapOf(
    "down" to "001000100101", "up" to "010011111110", "north" to "110100000010",
    "south" to "011001101111", "west" to "010000001011", "east" to "111101100110"
)

open class ModelBakery(resourceManager: IResourceManager?, textureMap: TextureMap?, blockModelShapes: BlockModelShapes?) {
    @JvmField protected val field_177599_g = HashMap<ResourceLocation, TextureAtlasSprite>()

    protected fun bakeModel(model: ModelBlock, transform: ITransformation, uvLocked: Boolean): IBakedModel {
        val quads = model.elements.map { it.asJsonObject }.flatMap { element ->
            val from = element["from"].asJsonArray.map { it.asFloat / 16 }
            val to = element["to"].asJsonArray.map { it.asFloat / 16 }
            element["faces"].asJsonObject.entrySet().map { (side, face) ->
                val corners = FACE_CORNERS.getValue(side)
                val sprite = field_177599_g.getValue(ResourceLocation(model.func_178308_c(face.asJsonObject["texture"].asString)))
                val uv = face.asJsonObject["uv"]?.asJsonArray?.map { it.asDouble } ?: listOf(0.0, 0.0, 16.0, 16.0)
                BakedQuad(IntArray(20) { i ->
                    val vertex = i / 5
                    when (val part = i % 5) {
                        3 -> sprite.func_94214_a(uv[if (vertex < 2) 0 else 2])
                        4 -> sprite.func_94207_b(uv[if (vertex == 0 || vertex == 3) 1 else 3])
                        else -> (if (corners[vertex * 3 + part] == '1') to else from)[part]
                    }.toRawBits()
                })
            }
        }
        return IBakedModel { quads }
    }
}
