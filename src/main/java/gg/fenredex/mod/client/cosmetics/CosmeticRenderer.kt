/*
 * Draws a baked model's quads with a given texture, placed by the top matrix of a UMatrixStack.
 * That matrix is copied into a reusable direct float buffer and applied through GlStateManager
 * between func_179094_E and func_179121_F. The quads' vertex data is then fed to the tessellator
 * as a single GL_QUADS batch.
 */
package gg.fenredex.mod.client.cosmetics

import java.nio.ByteBuffer
import java.nio.ByteOrder

import gg.essential.universal.UMatrixStack

import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.vertex.DefaultVertexFormats
import net.minecraft.client.resources.model.IBakedModel
import net.minecraft.util.ResourceLocation

object CosmeticRenderer {
    private const val GL_QUADS = 7
    /**
     * 64 bytes hold the 16 floats of a 4x4 matrix, and a direct buffer in native byte order is
     * what GL reads.
     */
    private val matrix = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer()

    fun render(model: IBakedModel, stack: UMatrixStack, texture: ResourceLocation) {
        // clear, store, then flip leaves position 0 and the limit at the floats just written, so
        // the GL call reads exactly this matrix.
        matrix.clear()
        stack.peek().store(matrix)
        matrix.flip()

        GlStateManager.func_179094_E()
        GlStateManager.func_179110_a(matrix)
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture)

        val tessellator = Tessellator.func_178181_a()
        val renderer = tessellator.func_178180_c()
        renderer.func_181668_a(GL_QUADS, DefaultVertexFormats.field_176599_b)
        model.func_177550_a().forEach { renderer.func_178981_a(it.func_178209_a()) }
        tessellator.func_78381_a()

        GlStateManager.func_179121_F()
    }
}
