// Stand-in for Minecraft's BiomeSource, which the mod only saves.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

public class BiomeSource {
    public static final Codec<BiomeSource> f_47888_ = new Codec<>() {
    };
}
