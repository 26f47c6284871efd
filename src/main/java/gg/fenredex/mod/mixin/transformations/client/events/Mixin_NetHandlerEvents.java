/*
 * Hooks two client packet handlers at their start, before the game applies the packet. Item
 * collection packets go to ItemPickupEventHook. Entity metadata packets go, with the handler's
 * world, to EntityKillEventHook. Running first lets the hooks see the world before the packet
 * changes it.
 */
package gg.fenredex.mod.mixin.transformations.client.events;

import gg.fenredex.mod.mixin.hook.events.EntityKillEventHook;
import gg.fenredex.mod.mixin.hook.events.ItemPickupEventHook;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.S0DPacketCollectItem;
import net.minecraft.network.play.server.S1CPacketEntityMetadata;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NetHandlerPlayClient.class)
public class Mixin_NetHandlerEvents {
    @Shadow
    private WorldClient field_147300_g;

    @Inject(method = "func_147246_a", at = @At("HEAD"))
    private void mantle$onCollectItem(S0DPacketCollectItem packet, CallbackInfo ci) {
        ItemPickupEventHook.handleItemPickup(packet);
    }

    @Inject(method = "func_147284_a", at = @At("HEAD"))
    private void mantle$onEntityMetadata(S1CPacketEntityMetadata packet, CallbackInfo ci) {
        EntityKillEventHook.handleEntityTrackerUpdate(field_147300_g, packet);
    }
}
