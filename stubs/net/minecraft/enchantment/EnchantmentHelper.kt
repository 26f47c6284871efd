// Stand-in for Minecraft 1.8.9's EnchantmentHelper.
package net.minecraft.enchantment

import net.minecraft.item.ItemStack

object EnchantmentHelper {
    fun func_82781_a(stack: ItemStack): Map<Int, Int> = stack.enchantments
}
