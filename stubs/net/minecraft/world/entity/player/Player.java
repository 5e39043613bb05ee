// Stand-in for Minecraft's Player, which a login event names.
package net.minecraft.world.entity.player;

public interface Player {
}
