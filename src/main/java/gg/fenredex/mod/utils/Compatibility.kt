/*
 * Each check probes for one class name and returns false on ClassNotFoundException. The first two
 * load through Mantle's loader without initializing the class; the last uses the one-argument
 * form, which also initializes it.
 */
package gg.fenredex.mod.utils

import gg.fenredex.mod.client.Mantle

fun hasOptifine(): Boolean {
    return try {
        Class.forName("optifine.OptiFineTweaker", false, Mantle::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

fun hasEssential(): Boolean {
    return try {
        Class.forName("gg.essential.api.EssentialAPI", false, Mantle::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

fun hasSkyblockAddons(): Boolean {
    return try {
        Class.forName("codes.biscuit.skyblockaddons.SkyblockAddons")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
