/*
 * Lets the cosmetics cape lookup override the cape texture of a client player. At the start of
 * getLocationCape it passes the value of func_146103_bH() to CapeManager.getCapeFor. If a cape is
 * found, the vanilla method is skipped and that cape is returned.
 */
package gg.fenredex.mod.mixin.transformations.client.features;

import gg.fenredex.mod.client.cosmetics.CapeManager;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractClientPlayer.class)
public class Mixin_ReplacePlayerTextures {
    private static final ResourceLocation ELYTRA_TEXTURE = new ResourceLocation("textures/entity/elytra.png");

    @Inject(method = "getLocationCape", at = @At("HEAD"), cancellable = true)
    private void mantle$getCapeTexture(CallbackInfoReturnable<ResourceLocation> cir) {
        ResourceLocation mantleCape = CapeManager.getCapeFor(((AbstractClientPlayer) (Object) this).func_146103_bH());

        // A null result leaves the call uncancelled, so the vanilla cape logic still runs.
        if (mantleCape != null) {
            cir.setReturnValue(mantleCape);
        }
    }
}
