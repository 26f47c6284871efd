package gg.fenredex.mod.client.entities

import com.google.gson.JsonObject

/**
 * A piece of game state that is sent as JSON; compareTo gives 0 when two entities hold the same data.
 */
interface DataEntity : Comparable<DataEntity> {
    fun toJson(): JsonObject
}
