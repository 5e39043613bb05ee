// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.concurrent.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.blending.Blender;

/**
 * Keeps only the biome source and the abstract methods, while Minecraft's ChunkGenerator also has
 * many concrete methods, such as structure placement.
 */
public abstract class ChunkGenerator {
    private final BiomeSource biomeSource;

    public ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }
    public BiomeSource m_62218_() { return biomeSource; }

    protected abstract Codec<? extends ChunkGenerator> m_6909_();
    public abstract void m_214194_(WorldGenRegion r, StructureManager s, RandomState rs, ChunkAccess c);
    public abstract void m_213679_(WorldGenRegion r, long seed, RandomState rs, BiomeManager b, StructureManager s, ChunkAccess c, GenerationStep.Carving step);
    public abstract CompletableFuture<ChunkAccess> m_213974_(Executor e, Blender b, RandomState rs, StructureManager s, ChunkAccess c);
    public abstract int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState rs);
    public abstract NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState rs);
    public abstract void m_213600_(List<String> info, RandomState rs, BlockPos pos);
    public abstract int m_142062_();
    public abstract int m_6331_();
    public abstract int m_6337_();
    public abstract void m_6929_(WorldGenRegion r);
}
