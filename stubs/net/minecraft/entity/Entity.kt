// Stand-in for Minecraft 1.8.9's entities, plain.
package net.minecraft.entity

import java.util.UUID
import net.minecraft.item.ItemStack
import net.minecraft.util.DamageSource

open class Entity {
    protected var uniqueId: UUID = UUID.randomUUID()
    var sneaking = false
    var invisible = false

    fun func_110124_au() = uniqueId
    fun func_70005_c_(): String = javaClass.simpleName
    fun func_70093_af() = sneaking
    fun func_82150_aj() = invisible
}

open class EntityLivingBase : Entity() {
    val equipment = arrayOfNulls<ItemStack>(5)

    fun func_70694_bm() = equipment[0]
    fun func_82169_q(slot: Int) = equipment[slot + 1]

    /**
     * Always true and changes nothing; the game applies the damage and may refuse it.
     */
    fun func_70097_a(source: DamageSource, amount: Float) = true
}

open class EntityLiving : EntityLivingBase()

class DataWatcher {
    class WatchableObject(private val dataId: Int, private val value: Any?) {
        fun func_75672_a() = dataId
        fun func_75669_b() = value
    }
}
