// Stand-in for the game's entry point, the launch target: it builds a small client, loads the mod as FML does and
// plays one short session that reaches each of the mod's jobs once, printing what the mod's bus carries and what
// was drawn.
@file:JvmName("Main")

package net.minecraft.client.main

import com.mojang.authlib.GameProfile
import dev.deftu.eventbus.invokers.Invoker
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.cosmetics.CosmeticRegistry
import gg.fenredex.mod.client.entities.PlayerDataEntity
import gg.fenredex.mod.client.events.*
import gg.fenredex.mod.client.utils.gamemode.GameModeEntity
import java.util.UUID
import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.client.multiplayer.PlayerControllerMP
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.client.network.NetHandlerPlayClient
import net.minecraft.client.network.NetworkPlayerInfo
import net.minecraft.client.renderer.BlockModelShapes
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.texture.TextureMap
import net.minecraft.entity.DataWatcher
import net.minecraft.entity.EntityLiving
import net.minecraft.entity.item.EntityItem
import net.minecraft.item.Item
import net.minecraft.item.ItemBlock
import net.minecraft.item.ItemStack
import net.minecraft.network.play.server.S0DPacketCollectItem
import net.minecraft.network.play.server.S1CPacketEntityMetadata
import net.minecraft.util.*
import net.minecraft.world.WorldSettings
import net.minecraftforge.client.model.ModelLoader
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.gameevent.TickEvent

fun main(args: Array<String>) {
    val mc = Minecraft.func_71410_x()
    val world = WorldClient()
    mc.field_71441_e = world
    val player = EntityPlayerSP(GameProfile(UUID.fromString("5f3c7a2e-9b1d-4c8e-a6f0-2d4b8e1c7a93"), "Player"))
    player.playerInfo = NetworkPlayerInfo(WorldSettings.GameType.SURVIVAL, ResourceLocation("textures/cape/game.png"))
    world.func_73027_a(1, player)
    val events = listOf(ClientTickEvent::class.java, WorldJoinEvent::class.java, ItemPickupEvent::class.java, BlockBrokenEvent::class.java, BlockPlacedEvent::class.java, EntityKillEvent::class.java)
    events.forEach { Mantle.eventBus.register(it, Invoker.SubscriberMethod { event -> println("mod event: ${event!!.javaClass.simpleName} $event") }) }

    Loader.load("gg.fenredex.mod.client.Mantle")
    ModelLoader(null, TextureMap(), BlockModelShapes())
    MinecraftForge.EVENT_BUS.post(WorldEvent.Load(world))

    world.func_73027_a(2, EntityItem(ItemStack(Item(264, "minecraft:diamond"), 3, 0)))
    world.func_73027_a(3, EntityItem(ItemStack(Item(265, "minecraft:iron_ingot"), 5, 0)))
    MinecraftForge.EVENT_BUS.post(TickEvent.ClientTickEvent(TickEvent.Phase.START))
    val netHandler = NetHandlerPlayClient(world)
    netHandler.func_147246_a(S0DPacketCollectItem(2, 1))

    val stone = Block(1, "minecraft:stone")
    val pos = BlockPos(0, 64, 0)
    world.func_175656_a(pos, stone.func_176203_a(1))
    val controller = PlayerControllerMP()
    controller.func_178888_a(pos, EnumFacing.UP)
    player.equipment[0] = ItemStack(ItemBlock(stone), 16, 2)
    controller.func_178890_a(player, world, player.equipment[0], pos, EnumFacing.UP, Vec3(0.5, 1.0, 0.5))

    val zombie = EntityLiving()
    world.func_73027_a(4, zombie)
    zombie.func_70097_a(DamageSource(player), 20f)
    netHandler.func_147284_a(S1CPacketEntityMetadata(4, listOf(DataWatcher.WatchableObject(6, 0f))))
    println("player data: ${PlayerDataEntity.fromPlayerEntity(player).toJson()}")

    val renderer = mc.func_175598_ae().getSkinMap().getValue("default")
    renderer.func_76986_a(player, 0.0, 0.0, 0.0, 0f, 1f)
    for (wait in 1..100) if (CosmeticRegistry.getCosmeticsFor(player.func_110124_au()) == null) Thread.sleep(50)
    renderer.func_76986_a(player, 0.0, 0.0, 0.0, 0f, 1f)
    val drawn = Tessellator.func_178181_a().drawn
    println("cosmetic drawn: ${drawn.size} quads with ${mc.func_110434_K().bound} at\n${GlStateManager.matrix}")
    println("cape: ${player.getLocationCape()}")
    println("game mode: ${(player as Any as GameModeEntity).`mantle$getGameMode`()}")
}
