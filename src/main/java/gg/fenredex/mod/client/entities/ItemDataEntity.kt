package gg.fenredex.mod.client.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import gg.fenredex.mod.utils.add
import gg.fenredex.mod.utils.buildJsonObject
import gg.fenredex.mod.utils.enchantmentsWithLevels
import gg.fenredex.mod.utils.isActuallyEmpty
import gg.fenredex.mod.utils.isAir
import gg.fenredex.mod.utils.stackAmount
import gg.fenredex.mod.utils.toMaterialId
import net.minecraft.item.ItemStack

data class ItemDataEntity(
    val material: String,
    val amount: Int,
    val enchantments: List<EnchantmentDataEntity>
) : DataEntity {
    override fun toJson(): JsonObject {
        return buildJsonObject {
            add("material", material)
            add("amount", amount)
            add("enchantments", JsonArray().apply { enchantments.forEach { add(it.toJson()) } })
        }
    }

    override fun compareTo(other: DataEntity): Int {
        if (other !is ItemDataEntity || material != other.material || amount != other.amount || enchantments.size != other.enchantments.size) return 1
        return if (enchantments.zip(other.enchantments).all { (a, b) -> a.compareTo(b) == 0 }) 0 else 1
    }

    override fun equals(other: Any?) = other is ItemDataEntity && compareTo(other) == 0

    override fun hashCode() = material.hashCode() * 31 + amount

    companion object {
        @JvmStatic
        fun fromItemStackOrNull(stack: ItemStack?): ItemDataEntity? {
            if (stack == null || stack.isAir || stack.isActuallyEmpty) return null
            val enchantments = stack.enchantmentsWithLevels.map { (enchantment, level) -> EnchantmentDataEntity.fromEnchantment(enchantment, level) }
            return ItemDataEntity(stack.toMaterialId(), stack.stackAmount, enchantments)
        }
    }
}
