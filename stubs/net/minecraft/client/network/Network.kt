// Stand-in for Minecraft 1.8.9's play network handler and player list entry, plain.
package net.minecraft.client.network

import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.network.play.server.S0DPacketCollectItem
import net.minecraft.network.play.server.S1CPacketEntityMetadata
import net.minecraft.util.ResourceLocation
import net.minecraft.world.WorldSettings

class NetHandlerPlayClient(@JvmField var field_147300_g: WorldClient) {
    /** handleCollectItem: the collected item entity leaves the world. */
    fun func_147246_a(packet: S0DPacketCollectItem) {
        field_147300_g.func_73028_b(packet.func_149354_c())
    }

    /** handleEntityMetadata: the stand-in's entities keep no watched data. */
    fun func_147284_a(packet: S1CPacketEntityMetadata) {}
}

class NetworkPlayerInfo(private val gameType: WorldSettings.GameType, private val cape: ResourceLocation?) {
    fun func_178848_b() = gameType
    fun func_178861_h() = cape
}
