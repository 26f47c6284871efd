// Stand-in for Minecraft 1.8.9's block states: a block with its meta.
package net.minecraft.block.state

import net.minecraft.block.Block

interface IBlockState {
    fun func_177230_c(): Block
}

class BlockState(private val block: Block) {
    fun func_177622_c() = block

    override fun toString() = "BlockState{$block}"

    class StateImplementation(private val block: Block, val meta: Int) : IBlockState {
        override fun func_177230_c() = block
    }
}
