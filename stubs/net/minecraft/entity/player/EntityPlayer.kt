// Stand-in for Minecraft 1.8.9's EntityPlayer.
package net.minecraft.entity.player

import com.mojang.authlib.GameProfile
import net.minecraft.entity.EntityLivingBase

/**
 * Unlike Minecraft's abstract EntityPlayer, this one needs no world.
 */
open class EntityPlayer(private val profile: GameProfile) : EntityLivingBase() {
    init {
        uniqueId = profile.id
    }

    fun func_146103_bH() = profile
}
