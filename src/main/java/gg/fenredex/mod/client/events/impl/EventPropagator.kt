/*
 * Bridges Forge and LWJGL input to Mantle.eventBus. Once initialize has registered this object,
 * Forge calls the annotated handlers, and each one builds a mod event and posts it. Tick, world
 * load/unload and screen init are passed on as plain notifications. Mouse and keyboard handlers
 * read the current LWJGL event state (button or key, press state, scaled cursor, modifier keys),
 * not fields of the Forge event. Only the screen mouse handler writes a result back to Forge.
 */
package gg.fenredex.mod.client.events.impl

import gg.essential.universal.UMouse
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.ClientTickEvent
import gg.fenredex.mod.client.events.KeyboardAction
import gg.fenredex.mod.client.events.KeyboardInputEvent
import gg.fenredex.mod.client.events.KeyboardModifiers
import gg.fenredex.mod.client.events.MouseAction
import gg.fenredex.mod.client.events.ScreenInitEvent
import gg.fenredex.mod.client.events.WorldJoinEvent
import gg.fenredex.mod.client.events.WorldLeaveEvent

import net.minecraftforge.client.event.GuiScreenEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.InputEvent
import net.minecraftforge.fml.common.gameevent.TickEvent

import org.lwjgl.input.Keyboard
import org.lwjgl.input.Mouse

object EventPropagator {
    /**
     * Must run before any handler can fire; until then nothing reaches Mantle.eventBus.
     */
    fun initialize() {
        MinecraftForge.EVENT_BUS.register(this)
    }

    @SubscribeEvent
    fun onTick(event: TickEvent.ClientTickEvent) {
        // Forge fires this in both START and END phases, so filtering to START posts one
        // ClientTickEvent per tick.
        if (event.phase == TickEvent.Phase.START) {
            Mantle.eventBus.post(ClientTickEvent())
        }
    }

    @SubscribeEvent
    fun onJoin(event: WorldEvent.Load) {
        Mantle.eventBus.post(WorldJoinEvent())
    }

    @SubscribeEvent
    fun onLeave(event: WorldEvent.Unload) {
        Mantle.eventBus.post(WorldLeaveEvent())
    }

    @SubscribeEvent
    fun onScreenInit(event: GuiScreenEvent.InitGuiEvent.Pre) {
        Mantle.eventBus.post(ScreenInitEvent(event.gui))
    }

    @SubscribeEvent
    fun onMouseInput(event: InputEvent.MouseInputEvent) {
        val button = Mouse.getEventButton()
        // LWJGL reports -1 for mouse events with no button change, such as movement or wheel
        // scroll, so those are not posted.
        if (button == -1) return

        val action = if (Mouse.getEventButtonState()) MouseAction.PRESS else MouseAction.RELEASE
        // Position comes from UMouse.Scaled rather than raw LWJGL pixel coordinates.
        val x = UMouse.Scaled.getX()
        val y = UMouse.Scaled.getY()

        // Outside of a screen, so no screen is attached
        val mouseEvent = gg.fenredex.mod.client.events.MouseInputEvent(null, button, action, x, y)
        Mantle.eventBus.post(mouseEvent)
    }

    @SubscribeEvent
    fun onScreenMouseInput(event: GuiScreenEvent.MouseInputEvent.Pre) {
        val button = Mouse.getEventButton()
        if (button == -1) return

        val action = if (Mouse.getEventButtonState()) MouseAction.PRESS else MouseAction.RELEASE
        val x = UMouse.Scaled.getX()
        val y = UMouse.Scaled.getY()

        val mouseEvent = gg.fenredex.mod.client.events.MouseInputEvent(event.gui, button, action, x, y)
        Mantle.eventBus.post(mouseEvent)

        // Copying the cancellation onto the Pre event lets a subscriber stop the open screen from
        // handling the click.
        if (mouseEvent.isCancelled) event.isCanceled = true
    }

    @SubscribeEvent
    fun onKeyInput(event: InputEvent.KeyInputEvent) {
        // Each modifier counts as down if either its left or right key is held, read from
        // Keyboard.isKeyDown.
        val isShiftDown = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)
        val isCtrlDown = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)
        val isAltDown = Keyboard.isKeyDown(Keyboard.KEY_LMENU) || Keyboard.isKeyDown(Keyboard.KEY_RMENU)

        val action = if (Keyboard.getEventKeyState()) KeyboardAction.PRESS else KeyboardAction.RELEASE
        val modifiers = KeyboardModifiers(isShiftDown, isCtrlDown, isAltDown)
        // getEventKey gives the LWJGL key code of the event being dispatched.
        Mantle.eventBus.post(KeyboardInputEvent(Keyboard.getEventKey(), action, modifiers))
    }

    @SubscribeEvent
    fun onScreenKeyInput(event: GuiScreenEvent.KeyboardInputEvent.Post) {
        // Runs after the screen has handled the key and posts the same KeyboardInputEvent type as
        // onKeyInput, with no cancellation passed back.
        val isShiftDown = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)
        val isCtrlDown = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)
        val isAltDown = Keyboard.isKeyDown(Keyboard.KEY_LMENU) || Keyboard.isKeyDown(Keyboard.KEY_RMENU)

        val action = if (Keyboard.getEventKeyState()) KeyboardAction.PRESS else KeyboardAction.RELEASE
        val modifiers = KeyboardModifiers(isShiftDown, isCtrlDown, isAltDown)
        Mantle.eventBus.post(KeyboardInputEvent(Keyboard.getEventKey(), action, modifiers))
    }
}
