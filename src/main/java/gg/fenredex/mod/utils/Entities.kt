/*
 * Extension accessors returning nullable stacks; armour lookups turn an EquipmentType into a slot
 * index through toOrdinal.
 */
package gg.fenredex.mod.utils

import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack

fun EntityPlayer.getHandStack(hand: HandSide): ItemStack? {
    return func_70694_bm()
}

val EntityLivingBase.currentlyHeldItem: ItemStack? get() = func_70694_bm()

fun EntityLivingBase.getArmorIn(type: EquipmentType): ItemStack? {
    return func_82169_q(type.toOrdinal())
}
