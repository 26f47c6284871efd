/*
 * Sets up the mod when Forge initializes it. init starts EventPropagator, registers a
 * ClientTickSubscriber for ClientTickEvent on the shared eventBus, and adds a CosmeticLayer to
 * each player renderer in the skin map. The companion gives Java callers this one bus both as a
 * static field and through a static getter.
 */
package gg.fenredex.mod.client

import dev.deftu.eventbus.EventBus

import gg.fenredex.mod.MantleConstants
import gg.fenredex.mod.client.cosmetics.CosmeticLayer
import gg.fenredex.mod.client.events.ClientTickEvent
import gg.fenredex.mod.client.events.impl.EventPropagator
import gg.fenredex.mod.client.utils.ClientTickSubscriber

import net.minecraft.client.Minecraft
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.event.FMLInitializationEvent

@Mod(modid = MantleConstants.MOD_ID)
class Mantle {
    @Mod.EventHandler
    fun init(event: FMLInitializationEvent) {
        EventPropagator.initialize()
        eventBus.register(ClientTickEvent::class.java, ClientTickSubscriber())
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().values.forEach { it.func_177094_a(CosmeticLayer(it)) }
    }

    companion object {
        @JvmField
        val eventBus = EventBus()

        @JvmStatic
        fun getEventBus() = eventBus
    }
}
