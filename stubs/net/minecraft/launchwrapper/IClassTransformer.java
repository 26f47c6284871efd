// Stand-in for LaunchWrapper's IClassTransformer, as far as the real Mixin needs it.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
