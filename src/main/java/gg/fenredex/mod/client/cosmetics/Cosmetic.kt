package gg.fenredex.mod.client.cosmetics

import java.awt.image.BufferedImage

import net.minecraft.client.renderer.block.model.ModelBlock
import org.lwjgl.util.vector.Vector3f

class Cosmetic(val id: String, val entry: CosmeticEntry, val model: ModelBlock?, val texture: BufferedImage?)

sealed interface CosmeticEntry

class ModelEntity(val attachment: Attachment, val offset: Vector3f) : CosmeticEntry

object CapeEntity : CosmeticEntry

private val BELOW_PIVOT = Vector3f(-0.5f, 0f, -0.5f)

/**
 * A player model part, with the offset that centres a one-block model on it, above the neck for the head.
 */
enum class Attachment(val offset: Vector3f) {
    HEAD(Vector3f(-0.5f, 0.75f, -0.5f)),
    BODY(BELOW_PIVOT),
    RIGHT_ARM(BELOW_PIVOT),
    LEFT_ARM(BELOW_PIVOT),
    RIGHT_LEG(BELOW_PIVOT),
    LEFT_LEG(BELOW_PIVOT)
}
