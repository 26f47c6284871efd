// Small working replacement of the dev.deftu.eventbus subscriber type.
package dev.deftu.eventbus.invokers

interface Invoker {
    fun interface SubscriberMethod {
        fun invoke(arg: Any?)
    }
}
