package gg.fenredex.mod.client.utils

import net.minecraft.entity.item.EntityItem

/**
 * Stack sizes of the item entities seen on the last client tick, filled by ClientTickSubscriber.
 */
object ItemEntityStackTracker {
    internal val trackedStacks = HashMap<EntityItem, Int>()

    fun getStackAmount(entity: EntityItem) = trackedStacks[entity] ?: 0
}
