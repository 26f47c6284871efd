package gg.fenredex.mod.client.utils

import net.minecraft.entity.item.EntityItem

/**
 * Stack sizes of the item entities seen on the last client tick, filled by ClientTickSubscriber.
 */
object ItemEntityStackTracker {
    internal val _trackedStacks = HashMap<EntityItem, Int>()

    fun getStackAmount(entity: EntityItem) = _trackedStacks[entity] ?: 0
}
