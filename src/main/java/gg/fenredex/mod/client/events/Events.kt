/*
 * Event classes posted on Mantle's eventBus. Most are data classes, so listeners and tests can
 * compare them by value. MouseInputEvent also carries a mutable isCancelled flag that listeners
 * may set. Because the flag is declared in the class body, equals and hashCode leave it out.
 */
package gg.fenredex.mod.client.events

import net.minecraft.block.Block
import net.minecraft.block.state.BlockState
import net.minecraft.client.gui.GuiScreen
import net.minecraft.entity.EntityLiving
import net.minecraft.item.ItemStack

class ClientTickEvent

class WorldJoinEvent

class WorldLeaveEvent

data class ScreenInitEvent(val screen: GuiScreen)

enum class MouseAction { PRESS, RELEASE }

data class MouseInputEvent(val screen: GuiScreen?, val button: Int, val action: MouseAction, val x: Double, val y: Double) {
    var isCancelled = false
}

enum class KeyboardAction { PRESS, RELEASE }

data class KeyboardModifiers(val shift: Boolean, val ctrl: Boolean, val alt: Boolean)

data class KeyboardInputEvent(val key: Int, val action: KeyboardAction, val modifiers: KeyboardModifiers)

data class BlockBrokenEvent(val blockState: BlockState, val meta: Int)

data class BlockPlacedEvent(val block: Block, val meta: Int)

data class EntityKillEvent(val entity: EntityLiving)

data class ItemPickupEvent(val stack: ItemStack, val amount: Int)
