// Stand-in for Minecraft 1.8.9's textures: the manager keeps the last one bound.
package net.minecraft.client.renderer.texture

import java.awt.image.BufferedImage
import net.minecraft.util.ResourceLocation

class DynamicTexture(image: BufferedImage)

class TextureMap

class TextureManager {
    private var count = 0
    var bound: ResourceLocation? = null

    /**
     * One counter serves all names and the texture is not loaded; the game counts per name and
     * loads it.
     */
    fun func_110578_a(name: String, texture: DynamicTexture) = ResourceLocation("dynamic/${name}_${++count}")

    fun func_110577_a(location: ResourceLocation) {
        bound = location
    }
}

class TextureAtlasSprite private constructor() {
    private var width = 0
    private var height = 0
    private var bounds = FloatArray(4)

    fun func_110966_b(width: Int) = run { this.width = width }
    fun func_110969_c(height: Int) = run { this.height = height }

    fun func_110971_a(inX: Int, inY: Int, originX: Int, originY: Int, rotated: Boolean) {
        bounds = floatArrayOf(originX / inX.toFloat(), (originX + width) / inX.toFloat(), originY / inY.toFloat(), (originY + height) / inY.toFloat())
    }

    fun func_94214_a(u: Double) = bounds[0] + (bounds[1] - bounds[0]) * u.toFloat() / 16
    fun func_94207_b(v: Double) = bounds[2] + (bounds[3] - bounds[2]) * v.toFloat() / 16

    companion object {
        @JvmStatic
        fun func_176604_a(location: ResourceLocation) = TextureAtlasSprite()
    }
}
