// Stand-in for Minecraft 1.8.9's textures: the manager keeps the last one bound.
package net.minecraft.client.renderer.texture

import java.awt.image.BufferedImage
import net.minecraft.util.ResourceLocation

class DynamicTexture(val image: BufferedImage)

class TextureMap

class TextureManager {
    private val textures = HashMap<ResourceLocation, DynamicTexture>()
    var bound: ResourceLocation? = null

    fun func_110578_a(name: String, texture: DynamicTexture): ResourceLocation {
        val location = ResourceLocation("dynamic/${name}_${textures.size + 1}")
        textures[location] = texture
        return location
    }

    fun func_110577_a(location: ResourceLocation) {
        bound = location
    }

    fun func_110581_b(location: ResourceLocation) = textures[location]
}

class TextureAtlasSprite private constructor() {
    private var width = 0
    private var height = 0
    private var minU = 0f
    private var maxU = 0f
    private var minV = 0f
    private var maxV = 0f

    fun func_110966_b(width: Int) {
        this.width = width
    }

    fun func_110969_c(height: Int) {
        this.height = height
    }

    fun func_110971_a(inX: Int, inY: Int, originX: Int, originY: Int, rotated: Boolean) {
        minU = originX.toFloat() / inX
        maxU = (originX + width).toFloat() / inX
        minV = originY.toFloat() / inY
        maxV = (originY + height).toFloat() / inY
    }

    fun func_94214_a(u: Double) = minU + (maxU - minU) * u.toFloat() / 16
    fun func_94207_b(v: Double) = minV + (maxV - minV) * v.toFloat() / 16

    companion object {
        @JvmStatic
        fun func_176604_a(location: ResourceLocation) = TextureAtlasSprite()
    }
}
