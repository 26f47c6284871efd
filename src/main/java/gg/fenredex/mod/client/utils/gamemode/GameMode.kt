/*
 * Game modes as the mod reports them, with UNKNOWN for none, and the per-entity mode queries.
 */
package gg.fenredex.mod.client.utils.gamemode

enum class UGameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR, UNKNOWN }

interface GameModeEntity {
    fun `mantle$getGameMode`(): UGameMode
    fun `mantle$isSurvival`(): Boolean
    fun `mantle$isCreative`(): Boolean
    fun `mantle$isAdventure`(): Boolean
    fun `mantle$isSpectator`(): Boolean
}
