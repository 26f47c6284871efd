// Stand-in for FML 1.8.9's @Mod and Loader: load does FML's part for one mod class.
package net.minecraftforge.fml.common

import net.minecraftforge.fml.common.event.FMLInitializationEvent

annotation class Mod(val modid: String) {
    annotation class EventHandler
}

object Loader {
    private val modIds = ArrayList<String>()

    fun isModLoaded(id: String) = id in modIds

    fun load(modClass: String) {
        val type = Class.forName(modClass)
        val mod = type.getDeclaredConstructor().newInstance()
        modIds += type.getAnnotation(Mod::class.java).modid
        type.methods.filter { it.isAnnotationPresent(Mod.EventHandler::class.java) }.forEach { it.invoke(mod, FMLInitializationEvent()) }
    }
}
