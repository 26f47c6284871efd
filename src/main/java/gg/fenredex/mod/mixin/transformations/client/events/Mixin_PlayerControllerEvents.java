/*
 * Reports block breaking and block right-clicks from PlayerControllerMP to the block event hooks.
 * Breaking is reported by position when func_178888_a starts. A right-click is reported after
 * func_178890_a returns, only when it returned true, and is passed on as a main-hand action.
 */
package gg.fenredex.mod.mixin.transformations.client.events;

import gg.fenredex.mod.mixin.hook.events.BlockBrokenEventHook;
import gg.fenredex.mod.mixin.hook.events.BlockPlacedEventHook;
import gg.fenredex.mod.utils.HandSide;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerControllerMP.class)
public class Mixin_PlayerControllerEvents {
    /**
     * At HEAD the broken block is still in the world.
     */
    @Inject(method = "func_178888_a", at = @At("HEAD"))
    private void mantle$onBlockBroken(BlockPos pos, EnumFacing side, CallbackInfoReturnable<Boolean> cir) {
        BlockBrokenEventHook.handleBlockBroken(pos);
    }

    /**
     * Injecting at RETURN lets cir hold the handler's boolean result for the check below.
     */
    @Inject(method = "func_178890_a", at = @At("RETURN"))
    private void mantle$onRightClick(EntityPlayerSP player, WorldClient world, ItemStack stack, BlockPos pos, EnumFacing side, Vec3 hit, CallbackInfoReturnable<Boolean> cir) {
        // A false result skips the hook entirely.
        if (cir.getReturnValueZ()) {
            BlockPlacedEventHook.handleBlockInteraction(player, HandSide.MAIN_HAND);
        }
    }
}
