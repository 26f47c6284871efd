// Stand-in for Minecraft 1.8.9's client singleton.
package net.minecraft.client

import java.io.File
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.client.renderer.entity.RenderManager
import net.minecraft.client.renderer.texture.TextureManager

class Minecraft {
    var field_71441_e: WorldClient? = null
    /**
     * Starts as the working directory here; the game takes it from its launch options.
     */
    var field_71412_D = File(".")
    private val textureManager = TextureManager()
    private val renderManager = RenderManager()

    fun func_110434_K() = textureManager
    fun func_175598_ae() = renderManager

    companion object {
        private val instance = Minecraft()
        fun func_71410_x() = instance
    }
}
