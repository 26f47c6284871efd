// Stand-in for LaunchWrapper's IClassNameTransformer, as far as the real Mixin needs it.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
    String unmapClassName(String name);
}
