/*
 * Gson shorthands: typed add overloads for objects and arrays, plus buildJsonObject, which runs a
 * builder block on a new JsonObject and returns it.
 */
package gg.fenredex.mod.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun JsonObject.add(key: String, value: String) = addProperty(key, value)

fun JsonObject.add(key: String, value: Number) = addProperty(key, value)

fun JsonArray.add(value: String) = add(JsonPrimitive(value))

fun buildJsonObject(builder: JsonObject.() -> Unit) = JsonObject().apply(builder)
