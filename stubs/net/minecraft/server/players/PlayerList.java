// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

/**
 * Holds only a player list, initially empty.
 */
public record PlayerList(List<ServerPlayer> m_11314_) {
    public PlayerList() { this(new ArrayList<>()); }
}
