/*
 * Loads each player's cosmetics from a JSON service into CosmeticRegistry. attemptCacheFor records
 * the id before any work, so each id is tried at most once per run even if its fetch fails. The
 * work runs on one daemon thread, so fetches complete in the order they were requested. A failure
 * is only logged for testers and leaves that player unregistered.
 */
package gg.fenredex.mod.client.user

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import gg.fenredex.mod.client.cosmetics.*
import gg.fenredex.mod.client.utils.GameProfileWrapper
import gg.fenredex.mod.utils.TesterEnvironment

import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

import net.minecraft.client.renderer.block.model.ModelBlock
import org.lwjgl.util.vector.Vector3f

/**
 * Fetches each player's cosmetics once, off the render thread, from `<mantle.cosmetics.url>/cosmetics/<uuid>.json`.
 */
object UserCacheManager {
    const val SERVICE_URL_PROPERTY = "mantle.cosmetics.url"

    private val attempted = ConcurrentHashMap.newKeySet<UUID>()
    /**
     * The daemon flag keeps this thread from holding the JVM open at exit.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "Mantle cosmetics").apply { isDaemon = true } }

    fun attemptCacheFor(wrapper: GameProfileWrapper) {
        val id = wrapper.profile.id
        // add returns false for an id seen before, and that also blocks a retry after a failed
        // fetch.
        if (!attempted.add(id)) return

        executor.execute {
            try {
                CosmeticRegistry.register(id, fetch(id))
            } catch (e: Exception) {
                TesterEnvironment.printIfTester("UserCacheManager#attemptCacheFor: no cosmetics for $id: $e")
            }
        }
    }

    private fun fetch(id: UUID): Map<String, Cosmetic> {
        val url = URL("${System.getProperty(SERVICE_URL_PROPERTY)}/cosmetics/$id.json")
        // The service returns a JSON array of objects, and each object becomes one entry keyed by
        // its id. If an id repeats, associate keeps the later object.
        return JsonParser().parse(url.readText()).asJsonArray.map { it.asJsonObject }.associate { json ->
            val cosmeticId = json["id"].asString
            // Textures are named relative to the cosmetics file.
            val texture = json["texture"]?.let { ImageIO.read(URL(url, it.asString)) }
            // The model JSON is written back to text because func_178307_a parses a string.
            val model = json["model"]?.let { ModelBlock.func_178307_a(it.toString()) }
            cosmeticId to Cosmetic(cosmeticId, readEntry(json), model, texture)
        }
    }

    private fun readEntry(json: JsonObject): CosmeticEntry {
        // Any kind other than "cape" is read as a model, which needs an Attachment name such as
        // HEAD and a three-number offset array.
        if (json["kind"].asString == "cape") return CapeEntity
        val offset = json["offset"].asJsonArray
        return ModelEntity(Attachment.valueOf(json["attachment"].asString), Vector3f(offset[0].asFloat, offset[1].asFloat, offset[2].asFloat))
    }
}
