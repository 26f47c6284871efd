/*
 * Reads stack size and enchantments from an ItemStack, with Enchantment objects replacing numeric
 * ids as map keys.
 */
package gg.fenredex.mod.utils

import net.minecraft.enchantment.Enchantment
import net.minecraft.enchantment.EnchantmentHelper
import net.minecraft.item.ItemStack

val ItemStack.enchantmentsWithLevels: Map<Enchantment, Int> get() =
    EnchantmentHelper.func_82781_a(this).mapKeys { (id, level) ->
        Enchantment.func_180306_c(id)
    }

val ItemStack.stackAmount: Int get() = field_77994_a
val ItemStack.isActuallyEmpty get() = field_77994_a == 0
