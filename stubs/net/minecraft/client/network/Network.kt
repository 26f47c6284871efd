// Stand-in for Minecraft 1.8.9's play network handler and player info.
package net.minecraft.client.network

import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.network.play.server.*
import net.minecraft.util.ResourceLocation
import net.minecraft.world.WorldSettings

class NetHandlerPlayClient(@JvmField var field_147300_g: WorldClient) {
    fun func_147246_a(packet: S0DPacketCollectItem) {
        field_147300_g.func_73028_b(packet.func_149354_c())
    }

    /**
     * Empty here; the game writes these values into the entity's watched data.
     */
    fun func_147284_a(packet: S1CPacketEntityMetadata) {}
}

class NetworkPlayerInfo(private val gameType: WorldSettings.GameType, private val cape: ResourceLocation?) {
    fun func_178848_b() = gameType
    fun func_178861_h() = cape
}
