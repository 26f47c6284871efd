/*
 * Armour slot kinds; toOrdinal numbers them in reverse, so FEET is 0.
 */
package gg.fenredex.mod.utils

enum class EquipmentType {
    HEAD,
    CHEST,
    LEGS,
    FEET;

    fun toOrdinal(): Int {
        return when (this) {
            HEAD -> 3
            CHEST -> 2
            LEGS -> 1
            FEET -> 0
        }
    }
}
