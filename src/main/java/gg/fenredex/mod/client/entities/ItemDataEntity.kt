/*
 * Item stack data for JSON: material, amount and enchantments. Equality, hashing and compareTo all
 * go through toJson, so two entities match exactly when their JSON trees are equal.
 */
package gg.fenredex.mod.client.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import gg.fenredex.mod.utils.*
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

    /**
     * Compares by value, enchantments included, as the JSON holds them.
     */
    override fun compareTo(other: DataEntity) = if (other is ItemDataEntity && toJson() == other.toJson()) 0 else 1

    /**
     * equals goes through compareTo, so it agrees with hashCode, which also hashes the JSON.
     */
    override fun equals(other: Any?) = other is ItemDataEntity && compareTo(other) == 0

    override fun hashCode() = toJson().hashCode()

    companion object {
        @JvmStatic
        fun fromItemStackOrNull(stack: ItemStack?): ItemDataEntity? {
            // A null, air or empty stack gives null, so the caller can leave that slot out.
            if (stack == null || stack.isAir || stack.isActuallyEmpty) return null
            // Each enchantment and its level becomes an EnchantmentDataEntity, kept in the order
            // the stack lists them.
            val enchantments = stack.enchantmentsWithLevels.map { (enchantment, level) -> EnchantmentDataEntity.fromEnchantment(enchantment, level) }
            return ItemDataEntity(stack.toMaterialId(), stack.stackAmount, enchantments)
        }
    }
}
