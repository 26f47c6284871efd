// Stand-in for Minecraft 1.8.9's player renderers: doRender draws each layer.
package net.minecraft.client.renderer.entity

import net.minecraft.client.entity.AbstractClientPlayer
import net.minecraft.client.model.ModelPlayer
import net.minecraft.client.renderer.entity.layers.LayerRenderer

class RenderPlayer {
    private val model = ModelPlayer()
    val layers = ArrayList<LayerRenderer<AbstractClientPlayer>>()

    fun func_177087_b() = model
    fun func_177094_a(layer: LayerRenderer<AbstractClientPlayer>) = layers.add(layer)

    fun func_76986_a(player: AbstractClientPlayer, x: Double, y: Double, z: Double, yaw: Float, partialTicks: Float) {
        // Runs only the layers, with zero motion arguments; the game also draws the body.
        layers.forEach { it.func_177141_a(player, 0f, 0f, partialTicks, 0f, 0f, 0f, 0.0625f) }
    }
}

class RenderManager {
    private val skinMap = mapOf("default" to RenderPlayer())

    fun getSkinMap() = skinMap
}
