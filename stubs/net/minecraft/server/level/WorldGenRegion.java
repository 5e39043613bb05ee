// Stand-in for Minecraft's WorldGenRegion; unused here.
package net.minecraft.server.level;

public class WorldGenRegion {
}
