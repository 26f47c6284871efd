// Small replacement of dev.deftu.eventbus: post reaches the subscribers of the event's class.
package dev.deftu.eventbus

import dev.deftu.eventbus.invokers.Invoker

class EventBus {
    private val subscribers = HashMap<Class<*>, MutableList<Invoker.SubscriberMethod>>()

    fun register(type: Class<*>, subscriber: Invoker.SubscriberMethod) {
        subscribers.getOrPut(type) { ArrayList() } += subscriber
    }

    fun post(event: Any) {
        subscribers[event.javaClass]?.forEach { it.invoke(event) }
    }
}
