// Stand-in for Minecraft 1.8.9's EntityItem.
package net.minecraft.entity.item

import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack

class EntityItem(private val stack: ItemStack) : Entity() {
    fun func_92059_d() = stack
}
