/*
 * Derives string keys from registry data: translation keys join a location's namespace and path
 * with a dot, and material ids join numeric id and metadata with a colon, e.g. id 1, meta 2 gives
 * "1:2".
 */
package gg.fenredex.mod.utils

import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation

const val DEFAULT_IDENTIFIER_NAMESPACE = "minecraft"

internal fun ResourceLocation.`mantle$toTranslationKey`(): String {
    return "${func_110624_b()}.${func_110623_a()}"
}

/**
 * A location in the default namespace yields just its path; any other namespace yields the full
 * dotted key.
 */
internal fun ResourceLocation.`mantle$toShortTranslationKey`(): String {
    return if (func_110624_b() == DEFAULT_IDENTIFIER_NAMESPACE) {
        this.func_110623_a()
    } else {
        this.`mantle$toTranslationKey`()
    }
}

val ItemStack.materialNamespace get() = func_77973_b().registryName?.let { ResourceLocation(it).func_110624_b() }
val Block.materialNamespace get() = registryName?.let { ResourceLocation(it).func_110624_b() }

fun ItemStack.toMaterialId(): String {
    val id = Item.func_150891_b(func_77973_b())
    val meta = func_77960_j()
    return "$id:$meta"
}

val ItemStack.isAir get() = Item.func_150891_b(func_77973_b()) == 0

fun Block.toMaterialId(metadata: Int): String {
    val id = Block.func_149682_b(this)
    return "$id:$metadata"
}
