// Stand-in for Minecraft 1.8.9's Block.
package net.minecraft.block

import net.minecraft.block.state.*

open class Block(private val id: Int, val registryName: String) {
    private val blockState = BlockState(this)

    fun func_176194_O() = blockState
    // Keeps any meta; the game's base Block ignores meta.
    fun func_176203_a(meta: Int): IBlockState = BlockState.StateImplementation(this, meta)
    fun func_176201_c(state: IBlockState) = (state as BlockState.StateImplementation).meta

    override fun toString() = registryName

    companion object {
        fun func_149682_b(block: Block) = block.id
    }
}
