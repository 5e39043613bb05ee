/*
 * Runs the skyblock generator and the starter chest handler against an in-memory server. Chunks
 * are filled one at a time and their placed blocks are read back. The chest tests log a player in,
 * fire server tick events, and then check the level, the player's messages and the inventory. A
 * new server is made current before each test.
 */
package com.melnonor.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.*;

class SkyblockWorldgenTest {

    /**
     * Each ItemStack prints as its count followed by the item name, so this is the expected form
     * of both the first five chest slots and the inventory.
     */
    private static final String STARTER_ITEMS = "[1 lava_bucket, 1 water_bucket, 2 oak_sapling, 3 wheat_seeds, 4 bone_meal]";

    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel overworld = new ServerLevel(Level.f_46428_);
    private final SkyblockGridChunkGenerator generator = new SkyblockGridChunkGenerator(null);

    @BeforeEach
    void startServer() {
        ServerLifecycleHooks.handleServerAboutToStart(server);
    }

    /**
     * Runnable::run does the executor's work on this thread, and join waits for the future, so the
     * chunk's block map, keyed by world position, is complete on return.
     */
    private Map<BlockPos, BlockState> fill(int chunkX, int chunkZ) {
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(chunkX, chunkZ));
        generator.m_213974_(Runnable::run, null, null, null, chunk).join();
        return chunk.blocks();
    }

    @Test
    void generatesIslandsWithTheirPalettesAndTheMarker() {
        Map<BlockPos, BlockState> blocks = fill(6, 12);
        // Chunk (6, 12) covers x 96 to 111 and z 192 to 207, so the column at (100, 200) lies
        // inside it: bedrock at 61, dirt at 62 and 63, and mycelium at 64.
        for (int y = 61; y <= 64; y++) {
            assertEquals(y == 64 ? Blocks.f_50195_ : y == 61 ? Blocks.f_50752_ : Blocks.f_50493_, blocks.get(new BlockPos(100, y, 200)));
        }

        blocks = fill(-1, -1);
        // Chunk (-1, -1) spans blocks -16 to -1 on both axes and must hold exactly 12 * 12 * 3 =
        // 432 blocks.
        assertEquals(12 * 12 * 3, blocks.size());
        assertEquals(Blocks.f_50440_, blocks.get(new BlockPos(-12, 64, -12)));
        assertEquals(Blocks.f_50493_, blocks.get(new BlockPos(-1, 62, -1)));

        // Chunk 2500 begins at block 2500 * 16 = 40000 on both axes.
        assertEquals(Blocks.f_50080_, fill(2500, 2500).get(new BlockPos(40000, 64, 40000)));
        assertTrue(fill(3, 3).isEmpty());
    }

    @Test
    void originChunkHandsTheServerTheStarterChestCommandsOnce() throws InterruptedException {
        fill(0, 0);
        // The second fill of the same chunk must add no task: none is queued at once, and a single
        // one appears after six seconds.
        fill(0, 0);
        assertEquals(0, server.runTasks());
        Thread.sleep(6000);
        assertEquals(1, server.runTasks());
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
        SkyblockStarterChestHandler.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player));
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
        // Here 99 END ticks plus 10 START ticks give nothing, so only END ticks count toward the
        // 100th.
        tick(TickEvent.Phase.END, 99);
        tick(TickEvent.Phase.START, 10);
        assertTrue(overworld.blocks().isEmpty() && player.messages().isEmpty());

        tick(TickEvent.Phase.END, 1);
        // The chest lands two blocks in +x from the login spot: x 5 + 2 = 7, with the same y and
        // z.
        BlockPos chestPos = new BlockPos(7, 65, 7);
        assertEquals(Blocks.f_50087_, overworld.blocks().get(chestPos));
        assertEquals(STARTER_ITEMS, Arrays.asList(((ChestBlockEntity) overworld.m_7702_(chestPos)).items).subList(0, 5).toString());
        // Logging in again and ticking 100 more times must not repeat the chest message.
        SkyblockStarterChestHandler.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player));
        tick(TickEvent.Phase.END, 100);
        assertEquals(1, player.messages().size());
    }

    @Test
    void givesNothingOutsideTheOverworldOrOfflineAndTheItemsAboveTheBuildHeight() {
        ServerLevel nether = new ServerLevel("minecraft:the_nether");
        ServerPlayer inNether = logIn(nether, 65);
        ServerPlayer offline = logIn(overworld, 65);
        ServerPlayer high = logIn(overworld, 330);
        // The offline player is off the list for the first 100 ticks and back on it for the next
        // 100, and still gets nothing.
        server.m_6846_().m_11314_().remove(offline);
        tick(TickEvent.Phase.END, 100);
        server.m_6846_().m_11314_().add(offline);
        tick(TickEvent.Phase.END, 100);

        assertTrue(nether.blocks().isEmpty() && inNether.messages().isEmpty());
        assertTrue(overworld.blocks().isEmpty() && offline.messages().isEmpty());
        // At y 330 the chest would sit above the build height, where the level sets nothing, so
        // the items must land in the inventory.
        assertEquals(STARTER_ITEMS, high.inventory().toString());
    }

    @Test
    void presetGeneratorDecodesThroughTheRegisteredTypeAndSavesItsBiomeSource() {
        // Constructing the mod fills the registry in which the preset's type is looked up.
        new SkyblockMod();
        JsonObject json = Main.presetGenerator();
        SkyblockGridChunkGenerator generator = (SkyblockGridChunkGenerator) Registries.f_256783_.get(json.get("type").getAsString()).decode().apply(json);
        assertEquals(json.get("biome_source"), SkyblockGridChunkGenerator.CODEC.encode().apply(generator).getAsJsonObject().get("biome_source"));
    }
}
