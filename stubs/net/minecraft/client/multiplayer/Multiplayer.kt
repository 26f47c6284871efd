// Stand-in for Minecraft 1.8.9's client world and player controller.
package net.minecraft.client.multiplayer

import net.minecraft.client.Minecraft
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.entity.Entity
import net.minecraft.item.*
import net.minecraft.util.*
import net.minecraft.world.World

class WorldClient : World() {
    fun func_73027_a(id: Int, entity: Entity) = entities.put(id, entity)
    fun func_73028_b(id: Int) = entities.remove(id)
}

class PlayerControllerMP {
    fun func_178888_a(pos: BlockPos, side: EnumFacing) = Minecraft.func_71410_x().field_71441_e?.func_175698_g(pos) ?: false

    /**
     * Places nothing; it only reports whether the held item is a block item.
     */
    fun func_178890_a(player: EntityPlayerSP, world: WorldClient, stack: ItemStack?, pos: BlockPos, side: EnumFacing, hit: Vec3) = stack?.func_77973_b() is ItemBlock
}
