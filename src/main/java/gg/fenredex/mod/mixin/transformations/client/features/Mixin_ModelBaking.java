/*
 * Exposes ModelBakery's bakeModel, which takes a model block, an upload transformation and a
 * UV-lock flag, to outside code through a Mixin invoker interface.
 */
package gg.fenredex.mod.mixin.transformations.client.features;

import net.minecraft.client.renderer.block.model.ModelBlock;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraftforge.client.model.ITransformation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ModelBakery.class)
public interface Mixin_ModelBaking {
    /**
     * With remap set to false, the target name derived from invokeBakeModel is used as written.
     */
    @Invoker(remap = false)
    IBakedModel invokeBakeModel(ModelBlock modelBlockIn, final ITransformation uploadTransformsIn, boolean uvLocked);
}
