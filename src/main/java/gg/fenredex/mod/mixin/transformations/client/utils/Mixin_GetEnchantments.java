/*
 * Gives static read access to a private field of Enchantment.
 */
package gg.fenredex.mod.mixin.transformations.client.utils;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads Enchantment's private map of enchantments by location.
 */
@Mixin(Enchantment.class)
public interface Mixin_GetEnchantments {
    @Accessor("field_180307_E")
    static Map<ResourceLocation, Enchantment> getLocationEnchantments() {
        // Mixin replaces this body, so the throw only runs if the accessor was never applied.
        throw new AssertionError();
    }
}
