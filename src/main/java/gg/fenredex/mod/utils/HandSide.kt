/*
 * Names the two hand sides a caller can ask for.
 */
package gg.fenredex.mod.utils

enum class HandSide {
    MAIN_HAND, OFF_HAND
}
