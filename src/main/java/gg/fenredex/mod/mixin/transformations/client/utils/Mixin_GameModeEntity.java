/*
 * Gives client players a game-mode query backed by their player-list entry. mantle$getGameMode
 * reads the entry through the shadowed func_175155_b and converts its game type to UGameMode,
 * falling back to UNKNOWN. The four boolean checks each call it again, so every check reflects the
 * entry's current state rather than a stored value.
 */
package gg.fenredex.mod.mixin.transformations.client.utils;

import gg.fenredex.mod.client.utils.gamemode.GameModeEntity;
import gg.fenredex.mod.client.utils.gamemode.UGameMode;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.world.WorldSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(AbstractClientPlayer.class)
public abstract class Mixin_GameModeEntity implements GameModeEntity {
    @Shadow
    protected abstract @Nullable NetworkPlayerInfo func_175155_b();

    @Unique
    @Override
    public @NotNull UGameMode mantle$getGameMode() {
        NetworkPlayerInfo playerListEntry = this.func_175155_b();

        // With no entry there is no game type to read, so UNKNOWN is returned rather than assuming
        // survival.
        if (playerListEntry != null) {
            WorldSettings.GameType gameMode = playerListEntry.func_178848_b();

            switch (gameMode) {
                case SURVIVAL:
                    return UGameMode.SURVIVAL;
                case CREATIVE:
                    return UGameMode.CREATIVE;
                case ADVENTURE:
                    return UGameMode.ADVENTURE;
                case SPECTATOR:
                    return UGameMode.SPECTATOR;
                // Any game type other than the four listed maps to UNKNOWN.
                default:
                    return UGameMode.UNKNOWN;
            }
        } else {
            return UGameMode.UNKNOWN;
        }
    }

    @Unique
    @Override
    public boolean mantle$isSurvival() {
        // Compares enum constants by identity. When the mode is UNKNOWN, this check and the other
        // three all return false.
        return mantle$getGameMode() == UGameMode.SURVIVAL;
    }

    @Unique
    @Override
    public boolean mantle$isCreative() {
        return mantle$getGameMode() == UGameMode.CREATIVE;
    }

    @Unique
    @Override
    public boolean mantle$isAdventure() {
        return mantle$getGameMode() == UGameMode.ADVENTURE;
    }

    @Unique
    @Override
    public boolean mantle$isSpectator() {
        return mantle$getGameMode() == UGameMode.SPECTATOR;
    }
}
