/*
 * Generates a void world holding a grid of small floating islands at height 64, one centered on
 * every point whose x and z are both multiples of 100. The future-returning fill method finds the
 * grid points near a chunk and has generateLocalIsland write only the blocks that fall inside that
 * chunk. It also places marker blocks at the four corners where |x| and |z| are both 40,000, and
 * for a chunk covering the origin it starts the one-time starter chest. The other generation hooks
 * are empty and the height queries return fixed numbers, so the islands and markers are the only
 * blocks generated.
 */
package com.melnonor.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SkyblockGridChunkGenerator extends ChunkGenerator {

    /**
     * Serializes only the biome source, which is the generator's one setting, so decoding rebuilds
     * it through the one-argument constructor.
     */
    public static final Codec<SkyblockGridChunkGenerator> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    BiomeSource.f_47888_.fieldOf("biome_source").forGetter(ChunkGenerator::m_62218_)
            ).apply(instance, SkyblockGridChunkGenerator::new)
    );

    /**
     * One per generator, so each world gets its chest once; compareAndSet lets exactly one
     * generating thread win.
     */
    private final AtomicBoolean chestSpawned = new AtomicBoolean(false);

    public SkyblockGridChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource);
    }

    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() {
        return CODEC;
    }

    @Override
    public void m_214194_(WorldGenRegion region, StructureManager structures, RandomState randomState, ChunkAccess chunk) {
        // Intentionally blank.
    }

    /**
     * Empty, so no carving step changes the islands.
     */
    @Override
    public void m_213679_(WorldGenRegion region, long seed, RandomState randomState, BiomeManager biomeManager, StructureManager structures, ChunkAccess chunk, GenerationStep.Carving carving) {
    }

    @Override
    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState randomState, StructureManager structures, ChunkAccess chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        int chunkMinX = chunkPos.m_45604_();
        int chunkMinZ = chunkPos.m_45605_();
        int chunkMaxX = chunkPos.m_45608_();
        int chunkMaxZ = chunkPos.m_45609_();

        // Draw Grid Islands
        int startGridX = (chunkMinX / 100) * 100 - 100;
        // Integer division rounds toward zero, and the range is widened by one grid step on each
        // side, so negative chunks are covered too: for chunkMinX -16 and chunkMaxX -1 both
        // divisions give 0, and gx runs -100, 0, 100, which still reaches the island at 0.
        int endGridX = (chunkMaxX / 100) * 100 + 100;
        int startGridZ = (chunkMinZ / 100) * 100 - 100;
        int endGridZ = (chunkMaxZ / 100) * 100 + 100;

        for (int gx = startGridX; gx <= endGridX; gx += 100) {
            for (int gz = startGridZ; gz <= endGridZ; gz += 100) {
                // An island reaches 12 blocks from its center, so testing a 15-block margin
                // against the chunk bounds keeps every grid point whose island could touch this
                // chunk.
                if (gx + 15 >= chunkMinX && gx - 15 <= chunkMaxX && gz + 15 >= chunkMinZ && gz - 15 <= chunkMaxZ) {
                    // Called once for each nearby grid point, and each call writes only its own
                    // slice, so an island split across up to four chunks is assembled from
                    // separate chunk generations.
                    generateLocalIsland(chunk, chunkMinX, chunkMinZ, gx, 64, gz);
                }
            }
        }

        // Trigger the Chest Spawner if the chunk containing the origin is generated
        if (chunkMinX <= 0 && chunkMaxX >= 0 && chunkMinZ <= 0 && chunkMaxZ >= 0) {
            // Every chunk covering the origin reaches this call, but the flag inside lets only the
            // first one start the chest task.
            triggerDelayedStarterChest();
        }

        // Place a single marker block at the four corners where |x| and |z| are both 40,000
        for (int x = 0; x < 16; x++) {
            int worldX = chunkMinX + x;
            // Only chunks whose x range includes 40000 or -40000 enter the inner loop.
            if (Math.abs(worldX) == 40000) {
                for (int z = 0; z < 16; z++) {
                    int worldZ = chunkMinZ + z;
                    if (Math.abs(worldZ) == 40000) {
                        // Placed at y 64, the same height as the island tops.
                        chunk.m_6978_(new BlockPos(worldX, 64, worldZ), Blocks.f_50080_.m_49966_(), false);
                    }
                }
            }
        }

        // All blocks are written before returning, so the future is already complete.
        return CompletableFuture.completedFuture(chunk);
    }

    /**
     * Writes the part of one island that lies inside the given chunk. The island is a 25-by-25
     * square with its top layer at centerY and filler layers below, plus one bedrock block under
     * the center column. The block choice and depth depend only on the center coordinates, so
     * every chunk that draws a piece of the same island agrees on them.
     */
    private void generateLocalIsland(ChunkAccess chunk, int chunkMinX, int chunkMinZ, int centerX, int centerY, int centerZ) {
        // Picks one of four block pairs from the grid cell. For center (100, 200), 1 + 2*17 = 35,
        // and 35 % 4 = 3.
        int index = Math.abs((centerX / 100) + (centerZ / 100) * 17) % 4;
        BlockState topBlock = Blocks.f_50440_.m_49966_();
        BlockState fillerBlock = Blocks.f_50493_.m_49966_();

        if (index == 1) { topBlock = Blocks.f_49992_.m_49966_(); fillerBlock = Blocks.f_50062_.m_49966_(); }
        else if (index == 2) { topBlock = Blocks.f_49993_.m_49966_(); fillerBlock = Blocks.f_50352_.m_49966_(); }
        else if (index == 3) { topBlock = Blocks.f_50195_.m_49966_(); fillerBlock = Blocks.f_50493_.m_49966_(); }

        BlockState bedrock = Blocks.f_50752_.m_49966_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Depth is 3 to 5 layers. For center (100, 200) with centerY 64, 300 % 3 = 0 gives 3: the
        // top layer is at 64 and filler is at 63 and 62.
        int islandHeight = 3 + (Math.abs(centerX + centerZ) % 3);

        for (int dx = -12; dx <= 12; dx++) {
            for (int dz = -12; dz <= 12; dz++) {
                int wx = centerX + dx;
                int wz = centerZ + dz;
                // Skips columns outside this chunk; those are written when their own chunk
                // generates.
                if (wx >= chunkMinX && wx < chunkMinX + 16 && wz >= chunkMinZ && wz < chunkMinZ + 16) {
                    chunk.m_6978_(pos.m_122178_(wx, centerY, wz), topBlock, false);
                    for (int h = 1; h < islandHeight; h++) {
                        chunk.m_6978_(pos.m_122178_(wx, centerY - h, wz), fillerBlock, false);
                    }
                }
            }
        }

        // Bedrock goes at centerY - islandHeight, directly below the last filler layer, and only
        // in the chunk that holds the center column.
        if (centerX >= chunkMinX && centerX < chunkMinX + 16 && centerZ >= chunkMinZ && centerZ < chunkMinZ + 16) {
            chunk.m_6978_(pos.m_122178_(centerX, centerY - islandHeight, centerZ), bedrock, false);
        }
    }

    /**
     * Starts at most one background thread per generator instance. The thread waits five seconds,
     * then hands the command sequence to the server through execute, so the commands run on the
     * server thread and not the generation thread.
     */
    private void triggerDelayedStarterChest() {
        // If no server is found after the delay, the flag stays set and this world never gets
        // the chest.
        if (chestSpawned.compareAndSet(false, true)) {
            new Thread(() -> {
                try {
                    Thread.sleep(5000);
                    MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                    if (server != null) {
                        server.execute(() -> {
                            Commands commandManager = server.m_129892_();
                            CommandSourceStack source = server.m_129893_();
                            // The chest at (2, 65, 0) sits one block above the origin island's top
                            // layer, which reaches x 12. Clearing its block data before filling
                            // leaves only the five stacks set below.
                            commandManager.m_230957_(source, "setblock 2 65 0 minecraft:chest");
                            commandManager.m_230957_(source, "data clear block 2 65 0");
                            commandManager.m_230957_(source, "item replace block 2 65 0 container.0 with minecraft:lava_bucket");
                            commandManager.m_230957_(source, "item replace block 2 65 0 container.1 with minecraft:water_bucket");
                            commandManager.m_230957_(source, "item replace block 2 65 0 container.2 with minecraft:oak_sapling 2");
                            commandManager.m_230957_(source, "item replace block 2 65 0 container.3 with minecraft:wheat_seeds 3");
                            commandManager.m_230957_(source, "item replace block 2 65 0 container.4 with minecraft:bone_meal 4");
                            commandManager.m_230957_(source, "say Your Skyblock Starter Chest has dropped at X:2 Y:65 Z:0!");
                        });
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the sleep also leaves the flag set, so the chest is not
                    // retried.
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    public int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState randomState) {
        // Returns 64 for every column and heightmap type, which matches the island top layer.
        return 64;
    }

    @Override
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState randomState) {
        // Returns an empty column whatever the position.
        return new NoiseColumn(level.m_141937_(), new BlockState[0]);
    }

    @Override
    public void m_213600_(List<String> info, RandomState randomState, BlockPos pos) {
        // No debug info needed
    }

    @Override
    public int m_142062_() {
        return -64;
    }

    @Override
    public int m_6331_() {
        return 384;
    }

    @Override
    public int m_6337_() {
        return 63;
    }

    @Override
    public void m_6929_(WorldGenRegion region) {
        // No mob spawning during generation
    }
}
