package gg.fenredex.mod.launch

import java.io.File
import net.minecraft.launchwrapper.*
import org.junit.runners.BlockJUnit4ClassRunner

/**
 * Runs a test class loaded through the LaunchClassLoader, with the mod's mixins applied by the real Mixin.
 */
class MixinRunner(type: Class<*>) : BlockJUnit4ClassRunner(load(type)) {
    companion object {
        private fun load(type: Class<*>): Class<*> {
            if (Launch.classLoader == null) {
                Launch.main(arrayOf("--tweakClass", TestTweaker::class.java.name, "--tweakClass", "org.spongepowered.asm.launch.MixinTweaker", "--mixin", "mixins.mantle.json"))
            }
            return Class.forName(type.name, true, Launch.classLoader)
        }
    }
}

/**
 * Leaves JUnit to the runner's class loader; its launch target does nothing.
 */
class TestTweaker : ITweaker {
    override fun acceptOptions(args: List<String>, gameDir: File, assetsDir: File, profile: String?) {}
    override fun injectIntoClassLoader(classLoader: LaunchClassLoader) = classLoader.addClassLoaderExclusion("org.junit.")
    override fun getLaunchTarget(): String = javaClass.name
    override fun getLaunchArguments() = arrayOf<String>()

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {}
    }
}
