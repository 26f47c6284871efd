/*
 * Adds DamageableEntity to EntityLivingBase. Each call to func_70097_a stores its DamageSource in
 * a field of that entity before the game handles the damage. mantle$getLastDamageSource returns
 * that field, which is null until the first call.
 */
package gg.fenredex.mod.mixin.transformations.client.utils;

import gg.fenredex.mod.utils.DamageableEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Keeps the last damage source of every living entity for EntityKillEventHook.
 */
@Mixin(EntityLivingBase.class)
public class Mixin_DamageableEntity implements DamageableEntity {
    @Unique
    private DamageSource mantle$lastDamageSource;

    @Inject(method = "func_70097_a", at = @At("HEAD"))
    private void mantle$onAttacked(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Recorded at HEAD, so the source is kept even if the rest of the method then ignores the
        // damage. Each call overwrites the previous source.
        mantle$lastDamageSource = source;
    }

    @Unique
    @Override
    public @Nullable DamageSource mantle$getLastDamageSource() {
        return mantle$lastDamageSource;
    }
}
