// Stand-in for Minecraft's Blocks: the blocks the mod places, each in its default state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final BlockState f_50440_ = new BlockState("minecraft:grass_block");
    public static final BlockState f_50493_ = new BlockState("minecraft:dirt");
    public static final BlockState f_49992_ = new BlockState("minecraft:sand");
    public static final BlockState f_50062_ = new BlockState("minecraft:sandstone");
    public static final BlockState f_49993_ = new BlockState("minecraft:red_sand");
    public static final BlockState f_50352_ = new BlockState("minecraft:terracotta");
    public static final BlockState f_50195_ = new BlockState("minecraft:mycelium");
    public static final BlockState f_50752_ = new BlockState("minecraft:bedrock");
    public static final BlockState f_50080_ = new BlockState("minecraft:obsidian");
    public static final BlockState f_50087_ = new BlockState("minecraft:chest");
}
