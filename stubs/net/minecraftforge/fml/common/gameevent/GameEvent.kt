// Stand-in for Forge 1.8.9's tick and input events.
package net.minecraftforge.fml.common.gameevent

import net.minecraftforge.fml.common.eventhandler.Event

open class TickEvent(val phase: Phase) : Event() {
    enum class Phase { START, END }

    class ClientTickEvent(phase: Phase) : TickEvent(phase)
}

open class InputEvent : Event() {
    class MouseInputEvent : InputEvent()
    class KeyInputEvent : InputEvent()
}
