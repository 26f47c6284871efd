/*
 * Environment lookups, plus conversion between 32-digit hex strings and UUID values.
 */
package gg.fenredex.mod.utils

import gg.fenredex.mod.MantleConstants

import java.io.File
import java.util.UUID

import net.minecraft.launchwrapper.Launch
import net.minecraftforge.fml.common.Loader

fun readModpackId(): String? {
    val file = File(MantleConstants.getModDirectory(), "mantle_modpack.txt")
    if (!file.exists()) return null

    return file.readText().trim()
}

/**
 * A missing key also counts as development, because only an explicit false fails the check.
 */
val isDevelopmentEnvironment get() =
    Launch.blackboard.get("fml.deobfuscatedEnvironment") != false

fun isModLoaded(id: String) = Loader.isModLoaded(id)

val gameVersion get() = "1.8.9"

/**
 * Constructs a UUID out of a string without dashes.
 */
fun String.uuidWithDashes(): UUID {
    // Reversed bytes reduce least-significant first, so a holds the last 16 hex digits and b the
    // first, e.g. "…0001"+"…0002" gives UUID(1, 2).
    val (a, b) = this
        .chunked(2)
        .asReversed() // to little endian
        .map { it.toLong(16) }
        .chunked(8)
        .map { longs ->
            longs.reduceIndexed { idx, acc, curr -> acc or (curr shl (idx shl 3)) }
        }
    return UUID(b, a)
}

fun UUID.withoutDashes(): String {
    return toString().replace("-", "")
}
