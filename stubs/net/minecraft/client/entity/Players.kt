// Stand-in for Minecraft 1.8.9's client players.
package net.minecraft.client.entity

import com.mojang.authlib.GameProfile
import net.minecraft.client.network.NetworkPlayerInfo
import net.minecraft.entity.player.EntityPlayer

open class AbstractClientPlayer(profile: GameProfile) : EntityPlayer(profile) {
    /**
     * Set directly; the game fetches it from the connection.
     */
    var playerInfo: NetworkPlayerInfo? = null

    protected fun func_175155_b() = playerInfo

    fun getLocationCape() = func_175155_b()?.func_178861_h()
}

class EntityPlayerSP(profile: GameProfile) : AbstractClientPlayer(profile)
