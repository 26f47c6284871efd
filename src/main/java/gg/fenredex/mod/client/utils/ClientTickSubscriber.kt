package gg.fenredex.mod.client.utils

import com.google.common.base.Predicate

import dev.deftu.eventbus.invokers.Invoker

import gg.fenredex.mod.utils.stackAmount

import net.minecraft.client.Minecraft
import net.minecraft.entity.item.EntityItem

// Records the stack size of every item entity in the world on each client tick
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
class ClientTickSubscriber : Invoker.SubscriberMethod {
    override fun invoke(arg: Any?) {
        // Rebuilt from scratch every tick, so only item entities present on the latest tick keep
        // an entry; with no world the map stays empty.
        ItemEntityStackTracker.trackedStacks.clear()
        Minecraft.func_71410_x().field_71441_e?.func_175644_a(EntityItem::class.java, Predicate<EntityItem> { true })?.forEach { entity ->
            ItemEntityStackTracker.trackedStacks[entity] = entity.func_92059_d().stackAmount
        }
    }
}
