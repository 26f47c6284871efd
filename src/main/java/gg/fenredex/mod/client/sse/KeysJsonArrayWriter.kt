/*
 * Adds each key of the given SessionSubscription to a Gson JsonArray, in the order the keys
 * iterate.
 */
package gg.fenredex.mod.client.sse

import com.google.gson.JsonArray

import gg.fenredex.mod.utils.add

internal class KeysJsonArrayWriter(private val subscription: SessionSubscription) : (JsonArray) -> Unit {
    override fun invoke(array: JsonArray) {
        for (key in subscription.keys) {
            array.add(key)
        }
    }
}
