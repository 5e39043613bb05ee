// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public record ServerLevel(String m_46472_, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
    public ServerLevel(String dimension) { this(dimension, new HashMap<>(), new HashMap<>()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    // Nothing is set outside the build height, y -64 to 319.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags argument is ignored here, whereas in Minecraft it controls neighbour updates
        // and client sync.
        if (pos.y < -64 || pos.y >= 320) {
            return false;
        }
        blocks.put(pos, state);
        if (state == Blocks.f_50087_) {
            blockEntities.put(pos, new ChestBlockEntity());
        }
        return true;
    }
}
