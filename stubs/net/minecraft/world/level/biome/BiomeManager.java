// Stand-in for Minecraft's BiomeManager; unused here.
package net.minecraft.world.level.biome;

public class BiomeManager {
}
