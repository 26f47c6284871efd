// Small working replacement of UniversalCraft's UMatrixStack, UMouse and UMinecraft, as far as the mod calls them.
package gg.essential.universal

import net.minecraft.client.Minecraft
import org.lwjgl.input.Mouse
import org.lwjgl.util.vector.Matrix4f
import org.lwjgl.util.vector.Vector3f

/** A stack of 4x4 matrices; each operation multiplies the top one, as GL's matrix stack does. */
class UMatrixStack {
    private val stack = ArrayDeque(listOf(Matrix4f()))

    fun peek() = stack.last()
    fun push() = stack.addLast(Matrix4f(peek()))
    fun pop() = stack.removeLast()
    fun translate(x: Float, y: Float, z: Float) = peek().translate(Vector3f(x, y, z))
    fun scale(x: Float, y: Float, z: Float) = peek().scale(Vector3f(x, y, z))

    /** The angle is in degrees. */
    fun rotate(angle: Float, x: Float, y: Float, z: Float) = peek().rotate(Math.toRadians(angle.toDouble()).toFloat(), Vector3f(x, y, z))
}

object UMouse {
    /** The mouse position in GUI units; the stand-in game draws its GUI at scale 2. */
    object Scaled {
        fun getX() = Mouse.getX() / 2.0
        fun getY() = Mouse.getY() / 2.0
    }
}

object UMinecraft {
    fun getWorld() = Minecraft.func_71410_x().field_71441_e
}
