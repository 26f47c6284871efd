/*
 * Helpers that place a cosmetic on a ModelPlayer part within a UMatrixStack. getModelPart picks
 * the part renderer for an Attachment. modifyPreRender applies the part's pivot and rotations.
 * modifyPostRender undoes them in reverse order, so calling both around a draw leaves the stack as
 * it was. quatMul applies a quaternion as an axis-angle rotation.
 */
package gg.fenredex.mod.client.utils

import gg.essential.universal.UMatrixStack
import gg.fenredex.mod.client.cosmetics.Attachment

import kotlin.math.acos
import kotlin.math.sin

import net.minecraft.client.model.ModelPlayer
import net.minecraft.client.model.ModelRenderer
import org.lwjgl.util.vector.Quaternion

/**
 * One model pixel in block units, 1/16.
 */
private const val PIXEL = 0.0625f

fun ModelPlayer.getModelPart(attachment: Attachment): ModelRenderer = when (attachment) {
    Attachment.HEAD -> field_78116_c
    Attachment.BODY -> field_78115_e
    Attachment.RIGHT_ARM -> field_178723_h
    Attachment.LEFT_ARM -> field_178724_i
    Attachment.RIGHT_LEG -> field_178721_j
    Attachment.LEFT_LEG -> field_178722_k
}

/**
 * Part angles are in radians, but UMatrixStack.rotate takes degrees.
 */
private fun UMatrixStack.rotateRadians(angle: Float, x: Float, y: Float, z: Float) =
    rotate(Math.toDegrees(angle.toDouble()).toFloat(), x, y, z)

/**
 * Moves and turns the stack as the game places the part: to its rotation point (in pixels), then by Z, Y and X.
 */
fun modifyPreRender(part: ModelRenderer, stack: UMatrixStack) {
    stack.translate(part.field_78800_c * PIXEL, part.field_78797_d * PIXEL, part.field_78798_e * PIXEL)
    stack.rotateRadians(part.field_78808_h, 0f, 0f, 1f)
    stack.rotateRadians(part.field_78796_g, 0f, 1f, 0f)
    stack.rotateRadians(part.field_78795_f, 1f, 0f, 0f)
}

/**
 * Exact inverse of modifyPreRender: negated X, Y and Z rotations first, then the negated
 * translation.
 */
fun modifyPostRender(part: ModelRenderer, stack: UMatrixStack) {
    stack.rotateRadians(-part.field_78795_f, 1f, 0f, 0f)
    stack.rotateRadians(-part.field_78796_g, 0f, 1f, 0f)
    stack.rotateRadians(-part.field_78808_h, 0f, 0f, 1f)
    stack.translate(-part.field_78800_c * PIXEL, -part.field_78797_d * PIXEL, -part.field_78798_e * PIXEL)
}

fun quatMul(stack: UMatrixStack, quaternion: Quaternion) {
    // Clamping w keeps acos from returning NaN on rounding just outside [-1, 1]. For example, w =
    // 0.7071 gives an angle of about pi/2 (90 degrees) and s of about 0.7071, so dividing x, y and
    // z by s recovers the unit axis.
    val angle = 2 * acos(quaternion.w.coerceIn(-1f, 1f))
    val s = sin(angle / 2)
    // At w = 1 the angle and s are both 0, there is no rotation and no axis, so nothing is
    // applied.
    if (s != 0f) stack.rotateRadians(angle, quaternion.x / s, quaternion.y / s, quaternion.z / s)
}
