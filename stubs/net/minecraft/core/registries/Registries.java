// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class Registries {
    /**
     * This is a plain map here, whereas Minecraft's Registries holds registry keys.
     */
    public static final Map<String, Codec<? extends ChunkGenerator>> f_256783_ = new HashMap<>();
}
