// Stand-in for Minecraft's Level, whose dimension keys are plain names here.
package net.minecraft.world.level;

public abstract class Level {
    public static final String f_46428_ = "minecraft:overworld";
}
