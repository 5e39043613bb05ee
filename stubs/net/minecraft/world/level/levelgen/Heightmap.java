// Stand-in for Minecraft's Heightmap; unused here.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {}
}
