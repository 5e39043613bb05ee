// Stand-in for Minecraft's Blender; unused here.
package net.minecraft.world.level.levelgen.blending;

public class Blender {
}
