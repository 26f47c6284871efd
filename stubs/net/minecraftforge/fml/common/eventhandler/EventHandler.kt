// Stand-in for Forge 1.8.9's event bus: post calls each @SubscribeEvent method taking the event.
package net.minecraftforge.fml.common.eventhandler

import java.lang.reflect.Method

annotation class SubscribeEvent

open class Event {
    var isCanceled = false
}

class EventBus {
    private val listeners = ArrayList<Pair<Any, Method>>()

    fun register(target: Any) {
        target.javaClass.methods.filter { it.isAnnotationPresent(SubscribeEvent::class.java) && it.parameterCount == 1 }
            .forEach { listeners += target to it }
    }

    fun post(event: Event): Boolean {
        // Ignores priority and cancels, which Forge honours when ordering and skipping listeners.
        listeners.filter { (_, method) -> method.parameterTypes[0].isInstance(event) }.forEach { (target, method) -> method.invoke(target, event) }
        return event.isCanceled
    }
}
