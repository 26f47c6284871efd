/*
 * Posts a BlockPlacedEvent when the local player interacts while holding a block item.
 * handleBlockInteraction takes the stack from the given hand and, if its item is an ItemBlock,
 * posts that item's field_150939_a with a meta derived from the stack. Any failed check (no world,
 * no stack, or a non-block item) ends the call with only a tester message.
 */
package gg.fenredex.mod.mixin.hook.events

import gg.essential.universal.UMinecraft
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.BlockPlacedEvent
import gg.fenredex.mod.utils.HandSide
import gg.fenredex.mod.utils.TesterEnvironment
import gg.fenredex.mod.utils.getHandStack

import kotlin.jvm.JvmStatic

import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.item.ItemBlock
import net.minecraft.item.ItemStack

@Suppress("unused")
object BlockPlacedEventHook {
    @JvmStatic
    fun handleBlockInteraction(player: EntityPlayerSP, hand: HandSide) {
        val world = UMinecraft.getWorld()
        if (world == null) {
            TesterEnvironment.printIfTester("BlockPlacedEventHook#handleBlockInteraction: world is null!")
            return
        }

        val stack = player.getHandStack(hand)
        if (stack == null) {
            TesterEnvironment.printIfTester("BlockPlacedEventHook#handleBlockInteraction: stack is null!")
            return
        }

        val item = stack.func_77973_b()
        if (item !is ItemBlock) {
            TesterEnvironment.printIfTester("BlockPlacedEventHook#handleBlockInteraction: item is not a block item!")
            return
        }

        // The meta comes from passing the stack's func_77960_j value through the item's
        // func_77647_b, so it depends on the individual stack and not only on the item.
        val meta = item.getMetaValue(stack)
        TesterEnvironment.printIfTester("BlockPlacedEventHook#handleBlockInteraction: BlockPlacedEvent posted, block=${item.field_150939_a}, meta=$meta")
        Mantle.getEventBus().post(BlockPlacedEvent(item.field_150939_a, meta))
    }

    private fun ItemBlock.getMetaValue(stack: ItemStack): Int {
        return func_77647_b(stack.func_77960_j())
    }
}
