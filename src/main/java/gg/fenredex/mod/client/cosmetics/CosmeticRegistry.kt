/*
 * Holds each player's cosmetics by UUID and one texture location per cosmetic id. register
 * replaces a player's whole map. createTexture registers the image as a DynamicTexture named
 * "mantle_<id>" on first use and then returns the cached location. It returns null when the
 * cosmetic has no image.
 */
package gg.fenredex.mod.client.cosmetics

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.texture.DynamicTexture
import net.minecraft.util.ResourceLocation

object CosmeticRegistry {
    private val cosmetics = ConcurrentHashMap<UUID, Map<String, Cosmetic>>()
    private val textures = ConcurrentHashMap<String, ResourceLocation>()

    fun getCosmeticsFor(uuid: UUID): Map<String, Cosmetic>? = cosmetics[uuid]

    fun register(uuid: UUID, loaded: Map<String, Cosmetic>) {
        cosmetics[uuid] = loaded
    }

    fun createTexture(cosmetic: Cosmetic): ResourceLocation? {
        val image = cosmetic.texture ?: return null
        return textures.getOrPut(cosmetic.id) {
            Minecraft.func_71410_x().func_110434_K().func_110578_a("mantle_${cosmetic.id}", DynamicTexture(image))
        }
    }
}
