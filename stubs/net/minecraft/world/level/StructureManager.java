// Stand-in for Minecraft's StructureManager; unused here.
package net.minecraft.world.level;

public class StructureManager {
}
