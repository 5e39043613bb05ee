/*
 * Registers the skyblock grid generator's codec among the chunk generator codecs under the
 * potatolife namespace. The first call only queues the entry, and it reaches the registry when the
 * deferred register is attached to the mod event bus.
 */
package com.melnonor.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

@Mod("potatolife")
public class SkyblockMod {

    private final DeferredRegister<Codec<? extends ChunkGenerator>> chunkGenerators = DeferredRegister.create(Registries.f_256783_, "potatolife");

    public SkyblockMod() {
        // Registered as potatolife:skyblock_grid, the generator type that the world preset names.
        chunkGenerators.register("skyblock_grid", () -> SkyblockGridChunkGenerator.CODEC);
        chunkGenerators.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
