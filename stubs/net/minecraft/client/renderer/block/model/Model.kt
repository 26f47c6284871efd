// Stand-in for Minecraft 1.8.9's block models and baked quads.
package net.minecraft.client.renderer.block.model

import com.google.gson.*

class ModelBlock(@JvmField val field_178318_c: Map<String, String>, val elements: JsonArray) {
    fun func_178308_c(name: String): String {
        val value = field_178318_c[name.removePrefix("#")] ?: return "missingno"
        return if (value.startsWith("#")) func_178308_c(value) else value
    }

    companion object {
        @JvmStatic
        fun func_178307_a(json: String): ModelBlock {
            val model = JsonParser().parse(json).asJsonObject
            val textures = model["textures"]?.asJsonObject?.entrySet()?.associate { it.key to it.value.asString }
            return ModelBlock(textures ?: emptyMap(), model["elements"]?.asJsonArray ?: JsonArray())
        }
    }
}

/** A stand-in quad holds only its corner uvs, u0 v0 u1 v1, as float bits. */
class BakedQuad(private val vertexData: IntArray) {
    fun func_178209_a() = vertexData
}
