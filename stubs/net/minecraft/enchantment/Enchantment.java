// Stand-in for Minecraft 1.8.9's Enchantment, kept by id and by location.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Enchantment {
    private static final Map<Integer, Enchantment> byId = new HashMap<>();
    private static final Map<ResourceLocation, Enchantment> field_180307_E = new HashMap<>();
    public final int field_77352_x;

    public Enchantment(int id, ResourceLocation location) {
        field_77352_x = id;
        // A repeated id replaces the old entry here; the game throws instead.
        byId.put(id, this);
        field_180307_E.put(location, this);
    }

    public static Enchantment func_180306_c(int id) {
        return byId.get(id);
    }
}
