// Stand-in for Minecraft's BiomeSource.
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public record BiomeSource(JsonElement json) {
    /**
     * Keeps any JSON unread, whereas Minecraft's codec checks the biome source type.
     */
    public static final Codec<BiomeSource> f_47888_ = new Codec<>(BiomeSource::new, BiomeSource::json);
}
