/*
 * Wraps a GameProfile. wrapped gives Java a static factory.
 */
package gg.fenredex.mod.client.utils

import com.mojang.authlib.GameProfile

class GameProfileWrapper(val profile: GameProfile) {
    companion object {
        @JvmStatic
        fun wrapped(profile: GameProfile) = GameProfileWrapper(profile)
    }
}
