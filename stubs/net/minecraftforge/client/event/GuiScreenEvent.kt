// Stand-in for Forge 1.8.9's screen events.
package net.minecraftforge.client.event

import net.minecraft.client.gui.GuiScreen
import net.minecraftforge.fml.common.eventhandler.Event

open class GuiScreenEvent(val gui: GuiScreen) : Event() {
    /**
     * Carries no button list, which the game's event also gives.
     */
    open class InitGuiEvent(gui: GuiScreen) : GuiScreenEvent(gui) {
        class Pre(gui: GuiScreen) : InitGuiEvent(gui)
    }

    open class MouseInputEvent(gui: GuiScreen) : GuiScreenEvent(gui) {
        class Pre(gui: GuiScreen) : MouseInputEvent(gui)
    }

    open class KeyboardInputEvent(gui: GuiScreen) : GuiScreenEvent(gui) {
        class Post(gui: GuiScreen) : KeyboardInputEvent(gui)
    }
}
