package gg.fenredex.mod.client.cosmetics

import net.minecraft.client.renderer.block.model.ModelBlock
import net.minecraft.client.renderer.texture.TextureAtlasSprite

/**
 * Implemented on the game's ModelLoader by Mixin_SetupCosmeticBakery.
 */
interface MantleModelBakery {
    fun `mantle$setupModel`(block: ModelBlock, sprite: TextureAtlasSprite)
}
