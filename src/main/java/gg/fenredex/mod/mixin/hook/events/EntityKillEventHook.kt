/*
 * Posts an EntityKillEvent when an entity metadata packet gives a non-positive value for the
 * health id on a living entity whose last damage source's func_76364_f is the local player.
 * handleEntityTrackerUpdate resolves the entity from the packet's id and reads the packet's
 * entries through customTrackedValues. It then parses the matching entry as a float and takes the
 * damage source from the entity viewed as DamageableEntity.
 */
package gg.fenredex.mod.mixin.hook.events

import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.EntityKillEvent
import gg.fenredex.mod.utils.DamageableEntity
import gg.fenredex.mod.utils.TesterEnvironment

import java.util.Locale
import java.util.stream.Collectors

import kotlin.jvm.JvmStatic

import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.entity.EntityLiving
import net.minecraft.network.play.server.S1CPacketEntityMetadata

// Detects kills by watching entity health metadata drop to zero after the local player dealt damage
@Suppress("unused")
object EntityKillEventHook {
    /**
     * Holds an entry's id and value copied out of the packet's list, so entries can be filtered by
     * id.
     */
    class TrackedValue(val id: Int, val value: Any?)

    val S1CPacketEntityMetadata.entityId get() = func_149375_d()
    val S1CPacketEntityMetadata.customTrackedValues: List<TrackedValue> get() = func_149376_c().stream()
        .map { TrackedValue(it.func_75672_a(), it.func_75669_b()) }
        ?.collect(Collectors.toList()) ?: emptyList()

    fun getHealthId(): Int = 6

    @JvmStatic
    fun handleEntityTrackerUpdate(world: WorldClient, packet: S1CPacketEntityMetadata) {
        val entityId = packet.func_149375_d()
        val entity = world.func_73045_a(entityId)
        if (entity == null) {
            TesterEnvironment.printIfTester("EntityKillEventHook#handleEntityTrackerUpdate: entity is null!")
            return
        }

        if (entity !is EntityLiving)
            return

        val trackedValues = packet.customTrackedValues
        // Every missing link (no health entry, a null value, text that is not a float, or no
        // damage source) returns silently. For example, a value of 20.0 parses to 20f and posts
        // nothing, while 0.0 continues to the check below.
        val healthValue = trackedValues.firstOrNull { it.id == getHealthId() } ?: return
        val rawHealth = healthValue.value?.toString() ?: return
        val health = rawHealth.toFloatOrNull() ?: return
        val lastDamageSource = (entity as DamageableEntity).`mantle$getLastDamageSource`() ?: return

        // Negating health > 0f also accepts NaN, so an unparseable-looking but valid "NaN" value
        // counts as a kill.
        if (!(health > 0f) && lastDamageSource.func_76364_f() is EntityPlayerSP) {
            TesterEnvironment.runIfTester {
                val type = entity.func_70005_c_().toString().lowercase(Locale.ROOT)
                TesterEnvironment.print("EntityKillEventHook#handleEntityTrackerUpdate: EntityKillEvent posted, entityId=$entityId, name=$type")
            }

            Mantle.getEventBus().post(EntityKillEvent(entity))
        }
    }
}
