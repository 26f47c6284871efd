/*
 * Hooks Forge's model loader so cosmetic models can be registered through it. When any ModelLoader
 * constructor finishes, the loader is handed to CosmeticBakery.setup. The mantle$setupModel
 * method, reachable through the MantleModelBakery interface, writes sprite entries into the
 * inherited field_177599_g map. Extending ModelBakery gives this code access to that map.
 */
package gg.fenredex.mod.mixin.transformations.client.features;

import gg.fenredex.mod.client.cosmetics.CosmeticBakery;
import gg.fenredex.mod.client.cosmetics.MantleModelBakery;

import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.block.model.ModelBlock;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModelLoader.class)
public class Mixin_SetupCosmeticBakery extends ModelBakery implements MantleModelBakery {
    /**
     * Mirrors ModelBakery's three-argument constructor so the class compiles as its subclass.
     */
    public Mixin_SetupCosmeticBakery(IResourceManager resourceManagerIn, TextureMap textureMapIn, BlockModelShapes blockModelShapesIn) {
        super(resourceManagerIn, textureMapIn, blockModelShapesIn);
    }

    /**
     * The pattern "<init>*" targets every constructor, and RETURN fires after the constructor
     * body, so setup receives a fully constructed loader.
     */
    @Inject(method = "<init>*", at = @At("RETURN"))
    private void mantle$onPrepared(final IResourceManager resourceManager, final TextureMap map, final BlockModelShapes shapes, final CallbackInfo ci) {
        CosmeticBakery.setup((ModelLoader) (Object) this);
    }

    @Unique
    @Override
    public void mantle$setupModel(final ModelBlock block, final TextureAtlasSprite sprite) {
        // Each key of block.field_178318_c is resolved through func_178308_c and mapped to the
        // same sprite. A repeated resulting location overwrites its entry with that same sprite,
        // so iteration order has no effect.
        block.field_178318_c.forEach((key, value) -> field_177599_g.put(new ResourceLocation(block.func_178308_c(key)), sprite));
    }
}
