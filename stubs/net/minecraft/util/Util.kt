// Stand-in for Minecraft 1.8.9's util types.
package net.minecraft.util

import net.minecraft.entity.Entity

data class ResourceLocation(private val domain: String, private val path: String) {
    /**
     * The game lowercases the domain; this keeps its case.
     */
    constructor(location: String) : this(if (':' in location) location.substringBefore(':') else "minecraft", location.substringAfter(':'))

    fun func_110624_b() = domain
    fun func_110623_a() = path

    override fun toString() = "$domain:$path"
}

data class BlockPos(val x: Int, val y: Int, val z: Int)

enum class EnumFacing { DOWN, UP, NORTH, SOUTH, WEST, EAST }

class Vec3(x: Double, y: Double, z: Double)

class DamageSource(private val source: Entity?) {
    fun func_76364_f() = source
}
