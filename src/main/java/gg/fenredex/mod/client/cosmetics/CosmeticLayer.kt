/*
 * Draws model cosmetics for players as a render layer. func_177141_a ignores entities that are not
 * an EntityPlayer and hands a fresh UMatrixStack to render. render looks up the player's cosmetics
 * in CosmeticRegistry by profile id; if there are none, it asks UserCacheManager to cache the
 * profile and draws nothing this call. For each entry whose entry is a ModelEntity, it bakes the
 * model and creates a texture, skipping the cosmetic if either step gives null. The stack is then
 * pushed, moved onto the attached model part, flipped and offset, drawn by CosmeticRenderer and
 * popped, so every cosmetic starts from the same base transform.
 */
package gg.fenredex.mod.client.cosmetics

import gg.essential.universal.UMatrixStack
import gg.fenredex.mod.client.user.UserCacheManager
import gg.fenredex.mod.client.utils.GameProfileWrapper
import gg.fenredex.mod.client.utils.getModelPart
import gg.fenredex.mod.client.utils.modifyPostRender
import gg.fenredex.mod.client.utils.modifyPreRender
import gg.fenredex.mod.client.utils.quatMul
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.entity.RenderPlayer
import net.minecraft.client.renderer.entity.layers.LayerRenderer
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.player.EntityPlayer
import org.lwjgl.util.vector.Quaternion
import org.lwjgl.util.vector.Vector3f
import org.lwjgl.util.vector.Vector4f
import kotlin.math.PI

/**
 * Layer that draws each model cosmetic of a player at a part of the player model taken from renderer.
 */
class CosmeticLayer<T : EntityLivingBase>(val renderer : RenderPlayer) : LayerRenderer<T> {
    override fun func_177142_b(): Boolean {
        return false
    }

    override fun func_177141_a(player: T, limbSwing : Float, limbSwingAmount: Float, partialTicks : Float, ageInTicks: Float, netHeadYaw: Float, headPitch : Float, scale: Float) {
        val p = player as? EntityPlayer ?: return

        val stack = UMatrixStack()

        this.render(stack, p)
    }

    fun render(stack: UMatrixStack, player: EntityPlayer) {
        if(player.func_82150_aj()) return

        val cosmetics = CosmeticRegistry.getCosmeticsFor(player.func_146103_bH().id) ?: run {
            UserCacheManager.attemptCacheFor(GameProfileWrapper.wrapped(player.func_146103_bH()))
            return
        }

        val loadedCosmetics = cosmetics.values.filter { it.entry is ModelEntity }

        for(cosmetic in loadedCosmetics) {
            val unbakedModel = cosmetic.model ?: continue

            val modelData = cosmetic.entry as ModelEntity

            val bakedModel = CosmeticBakery.bake(cosmetic, unbakedModel) ?: continue
            val texture = CosmeticRegistry.createTexture(cosmetic) ?: continue

            val playerModel = renderer.func_177087_b()

            val modelRenderer = playerModel.getModelPart(modelData.attachment)

            stack.push()

            val scale = 1f

            // When func_70093_af() is true, the cosmetic is shifted 0.2 on Y before the model
            // part's transform is applied, so the shift is in the layer's space rather than the
            // part's.
            if(player.func_70093_af())
                stack.translate(0f, 0.2f, 0f)

            modifyPreRender(modelRenderer, stack)
            // scale(1, -1, -1) followed by the 180° turn about Y, which is diag(-1, 1, -1),
            // multiplies to diag(-1, -1, 1), so together the two steps amount to a 180° turn about
            // Z.
            stack.scale(scale, -scale, -scale)

            // Rotate 180 degrees around the Y axis
            val quaternion = Quaternion().apply { this.setFromAxisAngle(vectorPositiveY.run { Vector4f(this.x, this.y, this.z, PI.toFloat()) }) }
            quatMul(stack, quaternion)
            stack.translate(0f, -0.75f, 0f)

            stack.translate(modelData.attachment.offset.x, modelData.attachment.offset.y, modelData.attachment.offset.z)

            // Add modelData offset
            stack.translate(modelData.offset.x, modelData.offset.y, modelData.offset.z)

            GlStateManager.func_179112_b(770, 771);
            GlStateManager.func_179147_l();
            GlStateManager.func_179091_B();
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f)

            CosmeticRenderer.render(bakedModel, stack, texture)

            // This runs before pop so that modifyPostRender works on the same stack that
            // modifyPreRender changed.
            modifyPostRender(modelRenderer, stack)

            stack.pop()
        }

    }

    companion object {
        private val vectorPositiveY = Vector3f(0f, 1f, 0f)
    }

}
