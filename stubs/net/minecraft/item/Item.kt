// Stand-in for Minecraft 1.8.9's items and stacks.
package net.minecraft.item

import net.minecraft.block.Block
import net.minecraft.enchantment.Enchantment

open class Item(private val id: Int, val registryName: String) {
    override fun toString() = registryName

    companion object {
        fun func_150891_b(item: Item) = item.id
    }
}

class ItemBlock(val field_150939_a: Block) : Item(Block.func_149682_b(field_150939_a), field_150939_a.registryName) {
    fun func_77647_b(damage: Int) = damage
}

class ItemStack(private val item: Item, var field_77994_a: Int, private val meta: Int) {
    val enchantments = LinkedHashMap<Int, Int>()

    fun func_77973_b() = item
    fun func_77960_j() = meta
    fun func_77966_a(enchantment: Enchantment, level: Int) {
        // Same id replaces its level; the game appends a new entry to the tag.
        enchantments[enchantment.field_77352_x] = level
    }

    override fun toString() = "${field_77994_a}x$item@$meta"
}
