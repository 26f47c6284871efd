/*
 * Captures a player's UUID string, four armour slots and held item as ItemDataEntity values and
 * writes them as one JSON object. fromPlayerEntity reads each slot through getArmorIn or
 * currentlyHeldItem and passes it to ItemDataEntity.fromItemStackOrNull, so any slot may end up
 * null. toJson always writes uuid but adds a slot key only when that slot is non-null, nesting the
 * slot's own toJson output.
 */
package gg.fenredex.mod.client.entities

import com.google.gson.JsonObject
import gg.fenredex.mod.utils.EquipmentType
import gg.fenredex.mod.utils.add
import gg.fenredex.mod.utils.buildJsonObject
import gg.fenredex.mod.utils.getArmorIn
import gg.fenredex.mod.utils.currentlyHeldItem
import net.minecraft.entity.player.EntityPlayer

class PlayerDataEntity(
    val uuid : String,
    val helmet : ItemDataEntity?,
    val chestplate : ItemDataEntity?,
    val leggings : ItemDataEntity?,
    val boots : ItemDataEntity?,
    val holding : ItemDataEntity?
) : DataEntity {
    override fun toJson(): JsonObject {
        return buildJsonObject {
            add("uuid", uuid)
            if (helmet != null) add("helmet", helmet.toJson())
            if (chestplate != null) add("chestplate", chestplate.toJson())
            if (leggings != null) add("leggings", leggings.toJson())
            if (boots != null) add("boots", boots.toJson())
            if (holding != null) add("holding", holding.toJson())
        }
    }

    override fun toString(): String {
        return "PlayerDataEntity(uuid=$uuid, helmet=$helmet, chestplate=$chestplate, leggings=$leggings, boots=$boots, holding=$holding)"
    }

    override fun compareTo(other: DataEntity): Int {
        if(other !is PlayerDataEntity) return 1
        // Each field is compared with ==, which for the item fields depends on ItemDataEntity's
        // equals. The result is 0 when all six fields match, and 1 for any difference or for
        // another kind of DataEntity.
        return if(uuid == other.uuid && helmet == other.helmet && chestplate == other.chestplate && leggings == other.leggings && boots == other.boots && holding == other.holding) 0 else 1
    }

    companion object {
        @JvmStatic
        fun fromPlayerEntity(player : EntityPlayer): PlayerDataEntity {
            return PlayerDataEntity(
                player.func_110124_au().toString(),
                ItemDataEntity.fromItemStackOrNull(player.getArmorIn(EquipmentType.HEAD)),
                ItemDataEntity.fromItemStackOrNull(player.getArmorIn(EquipmentType.CHEST)),
                ItemDataEntity.fromItemStackOrNull(player.getArmorIn(EquipmentType.LEGS)),
                ItemDataEntity.fromItemStackOrNull(player.getArmorIn(EquipmentType.FEET)),
                ItemDataEntity.fromItemStackOrNull(player.currentlyHeldItem)
            )
        }
    }
}
