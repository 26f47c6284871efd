// Small replacement of dev.deftu.eventbus's subscriber type.
package dev.deftu.eventbus.invokers

interface Invoker {
    fun interface SubscriberMethod {
        fun invoke(arg: Any?)
    }
}
