// Small replacement of UniversalCraft's UMatrixStack, UMouse and UMinecraft.
package gg.essential.universal

import net.minecraft.client.Minecraft
import org.lwjgl.input.Mouse
import org.lwjgl.util.vector.*

class UMatrixStack {
    private val stack = ArrayDeque(listOf(Matrix4f()))

    fun peek() = stack.last()
    fun push() = stack.addLast(Matrix4f(peek()))
    fun pop() = stack.removeLast()
    fun translate(x: Float, y: Float, z: Float) = peek().translate(Vector3f(x, y, z))
    fun scale(x: Float, y: Float, z: Float) = peek().scale(Vector3f(x, y, z))

    fun rotate(angle: Float, x: Float, y: Float, z: Float) = peek().rotate(Math.toRadians(angle.toDouble()).toFloat(), Vector3f(x, y, z))
}

object UMouse {
    object Scaled {
        /**
         * Divides by a fixed 2, where UniversalCraft scales the raw position by the current GUI
         * scale.
         */
        fun getX() = Mouse.getX() / 2.0
        fun getY() = Mouse.getY() / 2.0
    }
}

object UMinecraft {
    fun getWorld() = Minecraft.func_71410_x().field_71441_e
}
