/*
 * Posts an ItemPickupEvent when a collect-item packet shows the local player picking up an item
 * entity. handleItemPickup resolves both ids from the packet in the current world. It requires the
 * first entity to be an EntityItem and the second the EntityPlayerSP. The amount comes from
 * ItemEntityStackTracker.getStackAmount rather than the stack itself. ClientTickSubscriber clears
 * and refills that tracker each time it is invoked, so the amount is the size recorded on its last
 * run.
 */
package gg.fenredex.mod.mixin.hook.events

import gg.essential.universal.UMinecraft
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.ItemPickupEvent
import gg.fenredex.mod.client.utils.ItemEntityStackTracker
import gg.fenredex.mod.utils.TesterEnvironment

import kotlin.jvm.JvmStatic

import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.entity.item.EntityItem
import net.minecraft.network.play.server.S0DPacketCollectItem

@Suppress("unused")
object ItemPickupEventHook {
    private fun S0DPacketCollectItem.getItemEntityId(): Int {
        return func_149354_c()
    }

    private fun S0DPacketCollectItem.getReceivingEntityId(): Int {
        return func_149353_d()
    }

    private fun EntityItem.getAnimationAmount(): Int {
        return ItemEntityStackTracker.getStackAmount(this)
    }

    @JvmStatic
    fun handleItemPickup(packet: S0DPacketCollectItem) {
        val world = UMinecraft.getWorld()
        if (world == null) {
            TesterEnvironment.printIfTester("ItemPickupEventHook#handleItemPickup: world is null!")
            return
        }

        val itemEntity = world.func_73045_a(packet.getItemEntityId())
        if (itemEntity == null) {
            TesterEnvironment.printIfTester("ItemPickupEventHook#handleItemPickup: itemEntity is null!")
            return
        }

        if (itemEntity !is EntityItem) {
            TesterEnvironment.printIfTester("ItemPickupEventHook#handleItemPickup: itemEntity is not an item entity!")
            return
        }

        val receivingEntity = world.func_73045_a(packet.getReceivingEntityId())
        if (receivingEntity == null) {
            TesterEnvironment.printIfTester("ItemPickupEventHook#handleItemPickup: receivingEntity is null!")
            return
        }

        // Pickups by any other entity are dropped without a tester message.
        if (receivingEntity !is EntityPlayerSP)
            return

        val stack = itemEntity.func_92059_d()
        val amount = itemEntity.getAnimationAmount()
        // A zero or negative tracked amount posts nothing, so every posted event carries at least
        // one item.
        if (amount <= 0)
            return

        TesterEnvironment.printIfTester("ItemPickupEventHook#handleItemPickup: ItemPickupEvent posted, stack=$stack, amount=$amount")
        Mantle.getEventBus().post(ItemPickupEvent(stack, amount))
    }
}
