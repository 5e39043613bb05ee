package com.melnonor.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkyblockWorldgenTest {

    private static final List<ItemStack> STARTER_ITEMS = List.of(new ItemStack(Items.f_42448_), new ItemStack(Items.f_42447_),
            new ItemStack(Items.f_42799_, 2), new ItemStack(Items.f_42404_, 3), new ItemStack(Items.f_42499_, 4));

    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel overworld = new ServerLevel(Level.f_46428_);

    @BeforeEach
    void startServer() {
        ServerLifecycleHooks.handleServerAboutToStart(server);
    }

    private static Map<BlockPos, BlockState> fill(int chunkX, int chunkZ) {
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(chunkX, chunkZ));
        new SkyblockGridChunkGenerator(null).m_213974_(Runnable::run, null, null, null, chunk).join();
        return chunk.blocks();
    }

    @Test
    void generatesIslandsWithTheirPalettesAndTheMarker() {
        Map<BlockPos, BlockState> blocks = fill(6, 12);
        assertEquals(List.of(Blocks.f_50195_, Blocks.f_50493_, Blocks.f_50493_, Blocks.f_50752_), Arrays.asList(blocks.get(new BlockPos(100, 64, 200)),
                blocks.get(new BlockPos(100, 63, 200)), blocks.get(new BlockPos(100, 62, 200)), blocks.get(new BlockPos(100, 61, 200))));

        blocks = fill(-1, -1);
        assertEquals(12 * 12 * 3, blocks.size());
        for (int x = -12; x <= -1; x++) {
            for (int z = -12; z <= -1; z++) {
                assertEquals(Blocks.f_50440_, blocks.get(new BlockPos(x, 64, z)));
                assertEquals(Blocks.f_50493_, blocks.get(new BlockPos(x, 63, z)));
                assertEquals(Blocks.f_50493_, blocks.get(new BlockPos(x, 62, z)));
            }
        }

        assertEquals(Blocks.f_50080_, fill(2500, 2500).get(new BlockPos(40000, 64, 40000)));
        assertTrue(fill(3, 3).isEmpty());
    }

    // The only test that fills chunk (0, 0): the flag that guards the chest is static for the run.
    @Test
    void originChunkHandsTheServerTheStarterChestCommandsOnce() throws InterruptedException {
        fill(0, 0);
        fill(0, 0);
        assertEquals(0, server.runTasks());
        long deadline = System.currentTimeMillis() + 15000;
        while (server.runTasks() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        Thread.sleep(1000);
        server.runTasks();
        assertEquals(List.of("setblock 2 65 0 minecraft:chest", "data clear block 2 65 0",
                "item replace block 2 65 0 container.0 with minecraft:lava_bucket",
                "item replace block 2 65 0 container.1 with minecraft:water_bucket",
                "item replace block 2 65 0 container.2 with minecraft:oak_sapling 2",
                "item replace block 2 65 0 container.3 with minecraft:wheat_seeds 3",
                "item replace block 2 65 0 container.4 with minecraft:bone_meal 4",
                "say Your Skyblock Starter Chest has dropped at X:2 Y:65 Z:0!"), server.m_129892_().lines);
    }

    private ServerPlayer logIn(ServerLevel level, int y) {
        ServerPlayer player = new ServerPlayer(level, new BlockPos(5, y, 7));
        server.m_6846_().m_11314_().add(player);
        SkyblockStarterChestHandler.onPlayerSpawn(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    private static void tick(TickEvent.Phase phase, int times) {
        for (int i = 0; i < times; i++) {
            SkyblockStarterChestHandler.onServerTick(new TickEvent.ServerTickEvent(phase));
        }
    }

    @Test
    void setsAFilledChestEastOfThePlayerOnThe100thEndTick() {
        ServerPlayer player = logIn(overworld, 65);
        tick(TickEvent.Phase.END, 99);
        tick(TickEvent.Phase.START, 10);
        assertTrue(overworld.blocks().isEmpty() && player.messages().isEmpty());

        tick(TickEvent.Phase.END, 1);
        BlockPos chestPos = new BlockPos(7, 65, 7);
        assertEquals(Blocks.f_50087_, overworld.blocks().get(chestPos));
        assertEquals(STARTER_ITEMS, Arrays.asList(((ChestBlockEntity) overworld.m_7702_(chestPos)).items).subList(0, 5));
        assertEquals(1, player.messages().size());
    }

    @Test
    void givesNothingOutsideTheOverworldOrOfflineAndTheItemsAboveTheBuildHeight() {
        ServerLevel nether = new ServerLevel(new ResourceKey<>("minecraft:the_nether"));
        ServerPlayer inNether = logIn(nether, 65);
        ServerPlayer offline = logIn(overworld, 65);
        ServerPlayer high = logIn(overworld, 330);
        server.m_6846_().m_11314_().remove(offline);
        tick(TickEvent.Phase.END, 100);
        server.m_6846_().m_11314_().add(offline);
        tick(TickEvent.Phase.END, 100);

        assertTrue(nether.blocks().isEmpty() && inNether.messages().isEmpty() && inNether.inventory().isEmpty());
        assertTrue(overworld.blocks().isEmpty() && offline.messages().isEmpty() && offline.inventory().isEmpty());
        assertEquals(STARTER_ITEMS, high.inventory());
    }
}
