package gg.fenredex.mod.utils

/**
 * Log lines meant for testers; a development environment counts as a tester's.
 */
object TesterEnvironment {
    fun print(message: String) = println("[Mantle] $message")

    fun printIfTester(message: String) = runIfTester { print(message) }

    fun runIfTester(action: () -> Unit) {
        if (isDevelopmentEnvironment) action()
    }
}
