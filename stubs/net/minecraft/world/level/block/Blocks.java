// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    /**
     * Minecraft's Blocks holds Block objects, but these are already states.
     */
    public static final BlockState f_50440_ = new BlockState("grass_block"),
            f_50493_ = new BlockState("dirt"),
            f_49992_ = new BlockState("sand"),
            f_50062_ = new BlockState("sandstone"),
            f_49993_ = new BlockState("red_sand"),
            f_50352_ = new BlockState("terracotta"),
            f_50195_ = new BlockState("mycelium"),
            f_50752_ = new BlockState("bedrock"),
            f_50080_ = new BlockState("obsidian"),
            f_50087_ = new BlockState("chest");
}
