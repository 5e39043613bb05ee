// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public record ChunkAccess(ChunkPos m_7697_, Map<BlockPos, BlockState> blocks) {
    public ChunkAccess(ChunkPos pos) { this(pos, new HashMap<>()); }

    // Copies the position, since the generator reuses one MutableBlockPos.
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) {
        return blocks.put(new BlockPos(pos.x, pos.y, pos.z), state);
    }
}
