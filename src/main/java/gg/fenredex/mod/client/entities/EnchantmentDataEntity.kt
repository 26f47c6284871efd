/*
 * Holds an enchantment as a type name plus a level and writes it as a JSON object with those two
 * fields. fromEnchantment finds the type by scanning the map from Mixin_GetEnchantments for the
 * entry whose value is the given enchantment, then takes func_110623_a() of that entry's key.
 */
package gg.fenredex.mod.client.entities

import com.google.gson.JsonObject
import gg.fenredex.mod.mixin.transformations.client.utils.Mixin_GetEnchantments
import gg.fenredex.mod.utils.add
import gg.fenredex.mod.utils.buildJsonObject
import net.minecraft.enchantment.Enchantment

open class EnchantmentDataEntity(
    val type: String,
    val level: Int,
) : DataEntity {

    override fun toJson(): JsonObject {
        return buildJsonObject {
            add("type", type)
            add("level", level)
        }
    }

    override fun toString(): String {
        return "EnchantmentDataEntity(type=$type, level=$level)"
    }

    override fun compareTo(other: DataEntity): Int {
        if (other !is EnchantmentDataEntity) return 1
        return if (type == other.type && level == other.level) 0 else 1
    }

    companion object {
        @JvmStatic
        fun fromEnchantment(enchantment: Enchantment, level: Int): EnchantmentDataEntity {
            val resourceLocation = Mixin_GetEnchantments.getLocationEnchantments().iterator().asSequence()
                .firstOrNull { it.value == enchantment }?.key
            // An enchantment missing from the map throws IllegalStateException instead of
            // producing an entity.
            val type = resourceLocation?.func_110623_a() ?: throw IllegalStateException("Enchantment not found")

            return EnchantmentDataEntity(type, level)
        }
    }
}
