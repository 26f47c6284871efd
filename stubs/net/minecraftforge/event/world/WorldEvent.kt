// Stand-in for Forge 1.8.9's world events.
package net.minecraftforge.event.world

import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event

open class WorldEvent(val world: World) : Event() {
    class Load(world: World) : WorldEvent(world)
    class Unload(world: World) : WorldEvent(world)
}
