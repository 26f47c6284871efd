// Stand-in for the game's main: loads the mod as FML does and plays a session reaching each job.
@file:JvmName("Main")

package net.minecraft.client.main

import com.mojang.authlib.GameProfile
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.cosmetics.CosmeticRegistry
import gg.fenredex.mod.client.events.*
import gg.fenredex.mod.client.utils.gamemode.GameModeEntity
import java.util.UUID
import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.client.multiplayer.*
import net.minecraft.client.network.*
import net.minecraft.client.renderer.*
import net.minecraft.client.renderer.texture.TextureMap
import net.minecraft.entity.*
import net.minecraft.entity.item.EntityItem
import net.minecraft.item.*
import net.minecraft.network.play.server.*
import net.minecraft.util.*
import net.minecraft.world.WorldSettings
import net.minecraftforge.client.model.ModelLoader
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.gameevent.TickEvent

/**
 * Ignores its arguments and opens no window or game loop, unlike the game's Main.
 */
fun main(args: Array<String>) {
    val mc = Minecraft.func_71410_x()
    val world = WorldClient()
    mc.field_71441_e = world
    val player = EntityPlayerSP(GameProfile(UUID.fromString("5f3c7a2e-9b1d-4c8e-a6f0-2d4b8e1c7a93"), "Player"))
    player.playerInfo = NetworkPlayerInfo(WorldSettings.GameType.SURVIVAL, ResourceLocation("textures/cape/game.png"))
    world.func_73027_a(1, player)
    for (type in listOf(ClientTickEvent::class.java, ItemPickupEvent::class.java, BlockBrokenEvent::class.java, BlockPlacedEvent::class.java, EntityKillEvent::class.java))
        Mantle.eventBus.register(type) { println("mod event: ${type.simpleName} $it") }

    Loader.load("gg.fenredex.mod.client.Mantle")
    ModelLoader(null, TextureMap(), BlockModelShapes())

    world.func_73027_a(2, EntityItem(ItemStack(Item(264, "minecraft:diamond"), 3, 0)))
    MinecraftForge.EVENT_BUS.post(TickEvent.ClientTickEvent(TickEvent.Phase.START))
    val netHandler = NetHandlerPlayClient(world)
    netHandler.func_147246_a(S0DPacketCollectItem(2, 1))

    val stone = Block(1, "minecraft:stone")
    val pos = BlockPos(0, 64, 0)
    world.func_175656_a(pos, stone.func_176203_a(1))
    PlayerControllerMP().func_178888_a(pos, EnumFacing.UP)
    player.equipment[0] = ItemStack(ItemBlock(stone), 16, 2)
    PlayerControllerMP().func_178890_a(player, world, player.equipment[0], pos, EnumFacing.UP, Vec3(0.5, 1.0, 0.5))

    world.func_73027_a(4, EntityLiving())
    (world.func_73045_a(4) as EntityLiving).func_70097_a(DamageSource(player), 20f)
    netHandler.func_147284_a(S1CPacketEntityMetadata(4, listOf(DataWatcher.WatchableObject(6, 0f))))

    val renderer = mc.func_175598_ae().getSkinMap().getValue("default")
    renderer.func_76986_a(player, 0.0, 0.0, 0.0, 0f, 1f)
    for (wait in 1..100) if (CosmeticRegistry.getCosmeticsFor(player.func_110124_au()) == null) Thread.sleep(50)
    renderer.func_76986_a(player, 0.0, 0.0, 0.0, 0f, 1f)
    println("cosmetic drawn: ${Tessellator.func_178181_a().drawn.size} quads of ${mc.func_110434_K().bound} at\n${GlStateManager.matrix}")
    println("cape: ${player.getLocationCape()}")
    println("game mode: ${(player as Any as GameModeEntity).`mantle$getGameMode`()}")
}
