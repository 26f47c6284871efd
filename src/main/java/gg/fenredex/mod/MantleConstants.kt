/*
 * Names the mod and finds its folder inside field_71412_D.
 */
package gg.fenredex.mod

import java.io.File

import net.minecraft.client.Minecraft

object MantleConstants {
    const val MOD_ID = "mantle"

    fun getModDirectory() = File(Minecraft.func_71410_x().field_71412_D, MOD_ID)
}
