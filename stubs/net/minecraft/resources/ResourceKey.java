// Stand-in for Minecraft's ResourceKey: a named key.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
