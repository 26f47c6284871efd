// Stand-in for Minecraft 1.8.9's World: entities by id, block states by position.
package net.minecraft.world

import com.google.common.base.Predicate
import net.minecraft.block.Block
import net.minecraft.block.state.IBlockState
import net.minecraft.entity.Entity
import net.minecraft.util.BlockPos

open class World {
    protected val entities = LinkedHashMap<Int, Entity>()
    private val blocks = HashMap<BlockPos, IBlockState>()
    private val air = Block(0, "minecraft:air").func_176203_a(0)

    fun func_73045_a(id: Int): Entity? = entities[id]
    fun <T : Entity> func_175644_a(type: Class<T>, filter: Predicate<in T>) = entities.values.filterIsInstance(type).filter { filter.apply(it) }
    fun func_180495_p(pos: BlockPos) = blocks[pos] ?: air
    /**
     * False when replacing a stored state; the game returns true whenever the block changes.
     */
    fun func_175656_a(pos: BlockPos, state: IBlockState) = blocks.put(pos, state) == null
    fun func_175698_g(pos: BlockPos) = blocks.remove(pos) != null
}

class WorldSettings {
    enum class GameType { NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
}
