// Stand-in for Minecraft 1.8.9's GL state and Tessellator: they keep the last matrix and quads.
package net.minecraft.client.renderer

import java.nio.FloatBuffer
import net.minecraft.client.renderer.vertex.VertexFormat
import org.lwjgl.util.vector.Matrix4f

object GlStateManager {
    var matrix = Matrix4f()

    /**
     * This and the next four do nothing here.
     */
    fun func_179112_b(srcFactor: Int, dstFactor: Int) {}
    fun func_179147_l() {}
    fun func_179091_B() {}
    fun func_179131_c(red: Float, green: Float, blue: Float, alpha: Float) {}
    fun func_179094_E() {}
    fun func_179121_F() {}
    /**
     * Replaces the kept matrix, where the game multiplies OpenGL's by it.
     */
    fun func_179110_a(matrix: FloatBuffer) {
        this.matrix = Matrix4f().apply { load(matrix) }
    }
}

class WorldRenderer {
    internal val vertexData = ArrayList<IntArray>()

    fun func_181668_a(mode: Int, format: VertexFormat) = vertexData.clear()
    fun func_178981_a(data: IntArray) = vertexData.add(data)
}

class Tessellator {
    private val renderer = WorldRenderer()
    var drawn: List<IntArray> = emptyList()

    fun func_178180_c() = renderer
    fun func_78381_a() {
        drawn = renderer.vertexData.toList()
    }

    companion object {
        private val instance = Tessellator()
        fun func_178181_a() = instance
    }
}

class BlockModelShapes
