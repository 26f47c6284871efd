package gg.fenredex.mod.client.entities

import com.google.gson.JsonObject

/**
 * Game state sent as JSON; compareTo gives 0 when both hold the same data.
 */
interface DataEntity : Comparable<DataEntity> {
    fun toJson(): JsonObject
}
