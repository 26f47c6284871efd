package gg.fenredex.mod.client.cosmetics

import java.awt.image.BufferedImage

import net.minecraft.client.renderer.block.model.ModelBlock
import org.lwjgl.util.vector.Vector3f

/**
 * One cosmetic of a player as the cosmetics service describes it; model is null for a cape.
 */
class Cosmetic(val id: String, val entry: CosmeticEntry, val model: ModelBlock?, val texture: BufferedImage?)

sealed interface CosmeticEntry

class ModelEntity(val attachment: Attachment, val offset: Vector3f) : CosmeticEntry

object CapeEntity : CosmeticEntry

/**
 * The player model part a model cosmetic is drawn on, with the offset that puts a one-block model onto that part.
 */
enum class Attachment(val offset: Vector3f) {
    HEAD(Vector3f(-0.5f, 0.75f, -0.5f)),
    BODY(Vector3f(-0.5f, 0f, -0.5f)),
    RIGHT_ARM(Vector3f(-0.5f, 0f, -0.5f)),
    LEFT_ARM(Vector3f(-0.5f, 0f, -0.5f)),
    RIGHT_LEG(Vector3f(-0.5f, 0f, -0.5f)),
    LEFT_LEG(Vector3f(-0.5f, 0f, -0.5f))
}
