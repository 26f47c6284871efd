package gg.fenredex.mod.utils

import net.minecraft.util.DamageSource

/**
 * Implemented on every living entity by Mixin_DamageableEntity.
 */
interface DamageableEntity {
    fun `mantle$getLastDamageSource`(): DamageSource?
}
