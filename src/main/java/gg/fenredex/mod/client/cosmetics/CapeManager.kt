/*
 * Looks up the first cape cosmetic registered for a profile's id and returns its texture, or null
 * if the player has none.
 */
package gg.fenredex.mod.client.cosmetics

import com.mojang.authlib.GameProfile

import net.minecraft.util.ResourceLocation

object CapeManager {
    @JvmStatic
    fun getCapeFor(profile: GameProfile): ResourceLocation? {
        val cape = CosmeticRegistry.getCosmeticsFor(profile.id)?.values?.firstOrNull { it.entry is CapeEntity } ?: return null
        return CosmeticRegistry.createTexture(cape)
    }
}
