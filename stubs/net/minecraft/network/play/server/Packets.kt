// Stand-in for Minecraft 1.8.9's server packets.
package net.minecraft.network.play.server

import net.minecraft.entity.DataWatcher

/**
 * Unlike Minecraft's packets, these implement no Packet interface.
 */
class S0DPacketCollectItem(private val collectedItemEntityId: Int, private val entityId: Int) {
    fun func_149354_c() = collectedItemEntityId
    fun func_149353_d() = entityId
}

class S1CPacketEntityMetadata(private val entityId: Int, private val watched: List<DataWatcher.WatchableObject>) {
    fun func_149375_d() = entityId
    fun func_149376_c() = watched
}
