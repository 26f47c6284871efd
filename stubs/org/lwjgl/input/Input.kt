// Stand-in for LWJGL 2's keyboard and mouse: a run sets their state.
package org.lwjgl.input

object Keyboard {
    const val KEY_LSHIFT = 42
    const val KEY_RSHIFT = 54
    const val KEY_LCONTROL = 29
    const val KEY_RCONTROL = 157
    const val KEY_LMENU = 56
    const val KEY_RMENU = 184

    val keysDown = HashSet<Int>()
    @JvmField var eventKey = 0
    @JvmField var eventKeyState = false

    /**
     * Never throws here; LWJGL throws when the keyboard was not created.
     */
    fun isKeyDown(key: Int) = key in keysDown
    fun getEventKey() = eventKey
    fun getEventKeyState() = eventKeyState
}

object Mouse {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var eventButton = -1
    @JvmField var eventButtonState = false

    fun getX() = x
    fun getY() = y
    fun getEventButton() = eventButton
    fun getEventButtonState() = eventButtonState
}
