// Stand-in for Minecraft's GenerationStep; unused here.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Carving {}
}
