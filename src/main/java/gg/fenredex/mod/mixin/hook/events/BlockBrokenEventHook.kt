/*
 * Turns a block position into a BlockBrokenEvent on Mantle's event bus. handleBlockBroken reads
 * the current client world and looks up the position through the two private extensions, one
 * giving a state value and one an integer meta, then posts both. With no world loaded it prints a
 * tester message and posts nothing.
 */
package gg.fenredex.mod.mixin.hook.events

import gg.essential.universal.UMinecraft
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.BlockBrokenEvent
import gg.fenredex.mod.utils.TesterEnvironment

import kotlin.jvm.JvmStatic

import net.minecraft.block.state.BlockState
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.util.BlockPos

@Suppress("unused")
object BlockBrokenEventHook {
    @JvmStatic
    fun handleBlockBroken(blockPos: BlockPos) {
        val world = UMinecraft.getWorld()
        if (world == null) {
            TesterEnvironment.printIfTester("BlockBrokenEventHook#handleBlockBroken: world is null!")
            return
        }

        // Both lookups read the world at call time, so the event reflects whatever block occupies
        // the position at that moment.
        val blockState = world.getBlockStateAt(blockPos)
        val meta = world.getMetaValue(blockPos)
        TesterEnvironment.printIfTester("BlockBrokenEventHook#handleBlockBroken: BlockBrokenEvent posted, block: ${blockState.func_177622_c()}, meta=$meta, blockState=$blockState")
        Mantle.getEventBus().post(BlockBrokenEvent(blockState, meta))
    }

    private fun WorldClient.getBlockStateAt(blockPos: BlockPos): BlockState {
        return func_180495_p(blockPos).func_177230_c().func_176194_O()
    }

    private fun WorldClient.getMetaValue(blockPos: BlockPos): Int {
        val blockState = func_180495_p(blockPos)
        return blockState.func_177230_c().func_176201_c(blockState)
    }
}
