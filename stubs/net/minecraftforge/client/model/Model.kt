// Stand-in for Forge 1.8.9's ModelLoader.
package net.minecraftforge.client.model

import net.minecraft.client.renderer.BlockModelShapes
import net.minecraft.client.renderer.texture.TextureMap
import net.minecraft.client.resources.IResourceManager
import net.minecraft.client.resources.model.ModelBakery

/**
 * Empty here, unlike Forge's, which declares matrix and rotation methods.
 */
interface ITransformation

class ModelLoader(resourceManager: IResourceManager?, textureMap: TextureMap?, blockModelShapes: BlockModelShapes?) :
    ModelBakery(resourceManager, textureMap, blockModelShapes)
