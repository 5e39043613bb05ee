// Stand-in for Minecraft's RandomState; unused here.
package net.minecraft.world.level.levelgen;

public class RandomState {
}
