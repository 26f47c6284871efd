package gg.fenredex.mod.client.utils.gamemode

enum class UGameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR, UNKNOWN }

/**
 * Game-mode queries that Mixin_GameModeEntity adds to every client player.
 */
interface GameModeEntity {
    fun `mantle$getGameMode`(): UGameMode
    fun `mantle$isSurvival`(): Boolean
    fun `mantle$isCreative`(): Boolean
    fun `mantle$isAdventure`(): Boolean
    fun `mantle$isSpectator`(): Boolean
}
