/*
 * Runs the mod inside a test game loaded by MixinRunner and checks each path end to end. It covers
 * Forge events reaching Mantle's eventBus, the packet and controller hooks, cosmetics fetched and
 * drawn, and the data entities' JSON. The companion builds one world with the player as entity 1,
 * loads the mod, creates a ModelLoader and records every posted Mantle event in one shared list.
 * Tests share this state, so they read events through eventsOf and add entities under distinct
 * ids.
 */
package gg.fenredex.mod

import com.google.gson.JsonArray
import com.mojang.authlib.GameProfile
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.cosmetics.*
import gg.fenredex.mod.client.entities.*
import gg.fenredex.mod.client.events.*
import gg.fenredex.mod.client.sse.*
import gg.fenredex.mod.client.user.UserCacheManager
import gg.fenredex.mod.client.utils.*
import gg.fenredex.mod.client.utils.gamemode.*
import gg.fenredex.mod.launch.MixinRunner
import gg.fenredex.mod.utils.*
import java.io.*
import java.nio.file.Files
import java.util.UUID
import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.client.gui.GuiScreen
import net.minecraft.client.multiplayer.*
import net.minecraft.client.network.*
import net.minecraft.client.renderer.*
import net.minecraft.client.renderer.texture.TextureMap
import net.minecraft.enchantment.Enchantment
import net.minecraft.entity.*
import net.minecraft.entity.item.EntityItem
import net.minecraft.item.*
import net.minecraft.launchwrapper.Launch
import net.minecraft.network.play.server.*
import net.minecraft.util.*
import net.minecraft.world.WorldSettings.GameType
import net.minecraftforge.client.event.GuiScreenEvent
import net.minecraftforge.client.model.ModelLoader
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.eventhandler.Event
import net.minecraftforge.fml.common.gameevent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.lwjgl.input.*

/** The mod loaded once; the player (entity id 1) has cosmetics in the stand-in service. */
@RunWith(MixinRunner::class)
class MantleTest {
    companion object {
        val mc: Minecraft = Minecraft.func_71410_x()
        val world = WorldClient()
        val player = EntityPlayerSP(GameProfile(UUID.fromString("5f3c7a2e-9b1d-4c8e-a6f0-2d4b8e1c7a93"), "Player"))
        val stone = Block(1, "minecraft:stone")
        val diamond = Item(264, "minecraft:diamond")
        val protection = Enchantment(0, ResourceLocation("protection"))
        val events = ArrayList<Any>()

        /**
         * Order matters: the world is set on the game before the player joins it and before the
         * mod loads.
         */
        init {
            mc.field_71441_e = world
            world.func_73027_a(1, player)
            Loader.load(Mantle::class.java.name)
            // The loader is created after the mod loads. CosmeticBakery.bake returns null until it
            // has a loader.
            ModelLoader(null, TextureMap(), BlockModelShapes())
            // Registers one recorder per event class, found by name. it!! makes a null event fail
            // at once.
            for (name in "ClientTick WorldJoin WorldLeave ScreenInit MouseInput KeyboardInput BlockBroken BlockPlaced EntityKill ItemPickup".split(" "))
                Mantle.eventBus.register(Class.forName("gg.fenredex.mod.client.events.${name}Event")) { events += it!! }
        }
    }

    // A new handler per test instance, on the shared world.
    private val net = NetHandlerPlayClient(world)
    // Random UUID each time. The cosmetics test asserts that no cosmetics get registered for it.
    private val stranger = EntityPlayerSP(GameProfile(UUID.randomUUID(), "Stranger"))

    // Clears the shared list first, so the result holds only events posted during action.
    private fun eventsOf(action: () -> Unit): List<Any> {
        events.clear()
        action()
        return events.toList()
    }

    private fun post(event: Event) = MinecraftForge.EVENT_BUS.post(event)
    // Posts only the START phase of a client tick.
    private fun tick() = post(TickEvent.ClientTickEvent(TickEvent.Phase.START))

    @Test
    fun initRegistersPropagatorTickSubscriberAndLayers() {
        assertTrue(isModLoaded(MantleConstants.MOD_ID) && !isModLoaded("other"))
        assertTrue(mc.func_175598_ae().getSkinMap().values.all { r -> r.layers.any { it is CosmeticLayer } })
        // START and END together yield one event, so a single phase per tick is forwarded.
        assertEquals(1, eventsOf { tick(); post(TickEvent.ClientTickEvent(TickEvent.Phase.END)) }.size)
    }

    @Test
    fun forgeEventsAreForwarded() {
        val screen = GuiScreen()
        // World load, world unload and GUI init each forward one event, in the order posted.
        assertEquals(listOf(WorldJoinEvent::class.java, WorldLeaveEvent::class.java, ScreenInitEvent::class.java),
            eventsOf { post(WorldEvent.Load(world)); post(WorldEvent.Unload(world)); post(GuiScreenEvent.InitGuiEvent.Pre(screen)) }.map { it.javaClass })
        // With no mouse button set, the Forge mouse event forwards nothing.
        assertTrue(eventsOf { post(InputEvent.MouseInputEvent()) }.isEmpty())
        Mouse.eventButton = 1
        Mouse.x = 100
        // After button 1 is set, the same Forge event forwards one MouseInputEvent with no screen
        // and the values shown.
        assertEquals(listOf(MouseInputEvent(null, 1, MouseAction.RELEASE, 50.0, 0.0)), eventsOf { post(InputEvent.MouseInputEvent()) })
        // This listener cancels only events that carry a screen. The next line checks that the
        // Forge GUI event then reports itself cancelled.
        Mantle.eventBus.register(MouseInputEvent::class.java) { (it as MouseInputEvent).isCancelled = it.screen != null }
        assertTrue(post(GuiScreenEvent.MouseInputEvent.Pre(screen)))
        // Holding right control makes ctrl the only true modifier. The same key event arrives from
        // both the in-game and the GUI keyboard events.
        Keyboard.keysDown += Keyboard.KEY_RCONTROL
        Keyboard.eventKeyState = true
        val key = KeyboardInputEvent(0, KeyboardAction.PRESS, KeyboardModifiers(false, true, false))
        assertEquals(listOf(key, key), eventsOf { post(InputEvent.KeyInputEvent()); post(GuiScreenEvent.KeyboardInputEvent.Post(screen)) })
    }

    @Test
    fun itemStacksAreTrackedEachTick() {
        // A stack of 7 is recorded on the next tick. Once entity 20 is removed, a tick drops it
        // and the lookup falls back to 0.
        val item = EntityItem(ItemStack(diamond, 7, 0))
        world.func_73027_a(20, item)
        tick()
        assertEquals(7, ItemEntityStackTracker.getStackAmount(item))
        world.func_73028_b(20)
        tick()
        assertEquals(0, ItemEntityStackTracker.getStackAmount(item))
    }

    @Test
    fun itemPickedUpByThePlayerOnly() {
        val stack = ItemStack(diamond, 4, 0)
        world.func_73027_a(30, EntityItem(stack))
        world.func_73027_a(31, EntityItem(stack))
        // The tick records both stacks, so the pickup can report the tracked amount.
        tick()
        // Collector id 1 is the player, so the pickup is reported with amount 4.
        assertEquals(listOf(ItemPickupEvent(stack, 4)), eventsOf { net.func_147246_a(S0DPacketCollectItem(30, 1)) })
        // Here the collector is entity 31 rather than the player, so nothing is posted.
        assertTrue(eventsOf { net.func_147246_a(S0DPacketCollectItem(31, 31)) }.isEmpty())
    }

    @Test
    fun blockBrokenAndPlaced() {
        val pos = BlockPos(1, 2, 3)
        val controller = PlayerControllerMP()
        // Puts the stack in equipment slot 0, right-clicks at pos, and returns the events posted.
        fun place(stack: ItemStack) = eventsOf { controller.func_178890_a(player, world, stack.also { player.equipment[0] = it }, pos, EnumFacing.UP, Vec3(0.0, 0.0, 0.0)) }
        // The broken event must report meta 5, which is read while the block is still in place.
        world.func_175656_a(pos, stone.func_176203_a(5))
        assertEquals(listOf(BlockBrokenEvent(stone.func_176194_O(), 5)), eventsOf { controller.func_178888_a(pos, EnumFacing.UP) })
        // A block item with damage 2 reports a placed stone with meta 2, while a diamond reports
        // nothing.
        assertEquals(listOf(BlockPlacedEvent(stone, 2)), place(ItemStack(ItemBlock(stone), 1, 2)))
        assertTrue(place(ItemStack(diamond, 1, 0)).isEmpty())
    }

    @Test
    fun entityKilledWhenThePlayerDealtTheLastDamage() {
        val mob = EntityLiving().also { world.func_73027_a(40, it) }
        // Sends one metadata update for entity 40 and returns the events it caused.
        fun health(value: Float) = eventsOf { net.func_147284_a(S1CPacketEntityMetadata(40, listOf(DataWatcher.WatchableObject(6, value)))) }
        // The last damage came from another entity, so a zero value reports no kill.
        mob.func_70097_a(DamageSource(EntityLiving()), 3f)
        assertTrue(health(0f).isEmpty())
        // Now the player dealt the last damage, so only the later zero value yields
        // EntityKillEvent.
        mob.func_70097_a(DamageSource(player), 3f)
        assertTrue(health(5f).isEmpty())
        assertEquals(listOf(EntityKillEvent(mob)), health(0f))
    }

    /** The stranger's are asked first on the one fetching thread. */
    private fun cosmetics(): Map<String, Cosmetic> {
        // Both requests queue on the single fetching thread with the stranger first. Getting the
        // player's cosmetics also shows the stranger's request did not stop the queue.
        for (profile in listOf(stranger, player).map { it.func_146103_bH() }) UserCacheManager.attemptCacheFor(GameProfileWrapper.wrapped(profile))
        // Polls up to 100 times, 50 ms apart (about five seconds), because fetching happens on
        // another thread.
        for (wait in 1..100) CosmeticRegistry.getCosmeticsFor(player.func_110124_au()) ?: Thread.sleep(50)
        return CosmeticRegistry.getCosmeticsFor(player.func_110124_au())!!
    }

    @Test
    fun cosmeticsAreFetchedFromTheService() {
        val cosmetics = cosmetics()
        // The halo is a head model and the cape is the CapeEntity object, while the stranger stays
        // unregistered.
        assertEquals(Attachment.HEAD, (cosmetics.getValue("halo").entry as ModelEntity).attachment)
        assertSame(CapeEntity, cosmetics.getValue("cape").entry)
        assertNull(CosmeticRegistry.getCosmeticsFor(stranger.func_110124_au()))
    }

    @Test
    fun cosmeticIsBakedAndDrawnOnTheHead() {
        val tessellator = Tessellator.func_178181_a()
        fun draw() {
            tessellator.drawn = emptyList()
            mc.func_175598_ae().getSkinMap().getValue("default").func_76986_a(player, 0.0, 0.0, 0.0, 0f, 1f)
        }
        val halo = cosmetics().getValue("halo")
        // The expected translation below is checked with the player sneaking.
        player.sneaking = true
        draw()
        // Drawing binds the same cached texture location that createTexture returns.
        assertEquals(CosmeticRegistry.createTexture(halo), mc.func_110434_K().bound)
        // m30, m31 and m32 hold the GL matrix's translation after the head placement and the
        // cosmetic offsets.
        GlStateManager.matrix.run { assertArrayEquals(floatArrayOf(0.5f, -0.4f, -0.5f), floatArrayOf(m30, m31, m32), 1e-5f) }
        // Two faces; the down face's uv spans half of the texture.
        assertEquals(listOf(1f, 0.5f), tessellator.drawn.map { Float.fromBits(it[2]) })
        // An invisible player gets no cosmetic quads. Visibility is restored before the assertion,
        // so later tests draw normally.
        player.invisible = true
        draw()
        player.invisible = false
        assertTrue(tessellator.drawn.isEmpty())
    }

    @Test
    fun capeComesFromCosmeticsElseFromTheGame() {
        val gameCape = ResourceLocation("textures/cape/game.png")
        // Both players share the game's cape info, but only the player has a cosmetic cape.
        player.playerInfo = NetworkPlayerInfo(GameType.SURVIVAL, gameCape)
        stranger.playerInfo = player.playerInfo
        // The cosmetic cape wins over the game's cape, and the stranger falls back to the game's
        // cape.
        assertEquals(CosmeticRegistry.createTexture(cosmetics().getValue("cape")), player.getLocationCape())
        assertEquals(gameCape, stranger.getLocationCape())
    }

    @Test
    fun gameModeQueries() {
        val entity = stranger as Any as GameModeEntity
        // With no playerInfo set, the mode is UNKNOWN.
        assertEquals(UGameMode.UNKNOWN, entity.`mantle$getGameMode`())
        // UNKNOWN goes first, so GameType's first value maps to UNKNOWN and the next four to
        // SURVIVAL through SPECTATOR. zip stops at the shorter list.
        for ((type, mode) in GameType.values().zip(listOf(UGameMode.UNKNOWN) + UGameMode.values())) {
            stranger.playerInfo = NetworkPlayerInfo(type, null)
            assertEquals(mode, entity.`mantle$getGameMode`())
            // For each mode, exactly the matching one of the four flags is true. For UNKNOWN all
            // four are false.
            assertEquals(UGameMode.values().take(4).map { it == mode }, entity.run { listOf(`mantle$isSurvival`(), `mantle$isCreative`(), `mantle$isAdventure`(), `mantle$isSpectator`()) })
        }
    }

    @Test
    fun playerAndEnchantmentData() {
        val helmet = ItemStack(diamond, 1, 0).apply { func_77966_a(protection, 4) }
        // Clears every slot, then puts the enchanted helmet in slot 4 and an empty stack in slot
        // 1. The expected JSON has no entry for the empty stack.
        player.equipment.fill(null)
        player.equipment[4] = helmet
        player.equipment[1] = ItemStack(diamond, 0, 0)
        val data = PlayerDataEntity.fromPlayerEntity(player)
        assertEquals("""{"uuid":"${player.func_110124_au()}","helmet":{"material":"264:0","amount":1,"enchantments":[{"type":"protection","level":4}]}}""", data.toJson().toString())
        // Rebuilding from unchanged gear compares 0. Applying protection 3 to the helmet changes
        // its data, giving 1.
        assertEquals(0, data.compareTo(PlayerDataEntity.fromPlayerEntity(player)))
        helmet.func_77966_a(protection, 3)
        assertEquals(1, data.compareTo(PlayerDataEntity.fromPlayerEntity(player)))
        // StringBuilder yields a distinct String object, so 0 shows comparison by value.
        assertEquals(0, EnchantmentDataEntity(StringBuilder("protection").toString(), 4).compareTo(EnchantmentDataEntity("protection", 4)))
        // After a second Enchantment is made with the same location, converting the first one
        // throws IllegalStateException.
        val replaced = Enchantment(99, ResourceLocation("gone"))
        Enchantment(98, ResourceLocation("gone"))
        assertThrows(IllegalStateException::class.java) { EnchantmentDataEntity.fromEnchantment(replaced, 1) }
    }

    @Test
    fun keysAreWrittenToTheArray() {
        val array = JsonArray()
        // The writer is called as a function on the target array and appends the keys in order.
        KeysJsonArrayWriter(SessionSubscription(listOf("a", "b")))(array)
        assertEquals("""["a","b"]""", array.toString())
    }

    @Test
    fun utilities() {
        // None of these optional mods is loaded in the test game.
        assertFalse(hasOptifine() || hasEssential() || hasSkyblockAddons())
        // A fresh game directory has no modpack file, giving null. The file written next loses its
        // surrounding space and newline.
        mc.field_71412_D = Files.createTempDirectory("game").toFile()
        assertNull(readModpackId())
        MantleConstants.getModDirectory().apply { mkdirs() }.resolve("mantle_modpack.txt").writeText(" pack-7\n")
        assertEquals("pack-7", readModpackId())
        // Removing the dashes and adding them back gives the same UUID.
        assertEquals(player.func_110124_au(), player.func_110124_au().withoutDashes().uuidWithDashes())
        assertTrue(ItemStack(Item(0, "minecraft:air"), 1, 0).isAir && !ItemStack(diamond, 1, 0).isAir)
        // Keys in the minecraft namespace keep only the path. Other keys join namespace and path
        // with a dot.
        assertEquals(listOf("stone", "mymod.gem"), listOf("minecraft:stone", "mymod:gem").map { ResourceLocation(it).`mantle$toShortTranslationKey`() })
    }

    @Test
    fun testerLogOnlyInADevelopmentEnvironment() {
        val (out, console) = ByteArrayOutputStream() to System.out
        // Captures standard output, which is restored before the check.
        System.setOut(PrintStream(out, true))
        Launch.blackboard["fml.deobfuscatedEnvironment"] = false
        // With the development flag false the action must not run. Once the flag is removed, the
        // message prints with the [Mantle] prefix.
        TesterEnvironment.runIfTester { fail() }
        Launch.blackboard.remove("fml.deobfuscatedEnvironment")
        TesterEnvironment.printIfTester("shown")
        System.setOut(console)
        assertEquals("[Mantle] shown", out.toString().trim())
    }
}
