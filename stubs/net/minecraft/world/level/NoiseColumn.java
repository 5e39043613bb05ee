// Stand-in for Minecraft's NoiseColumn: a column of blocks from minY up.
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public record NoiseColumn(int minY, BlockState[] column) {
}
