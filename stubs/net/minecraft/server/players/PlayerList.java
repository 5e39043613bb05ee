// Stand-in for Minecraft's PlayerList: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public record PlayerList(List<ServerPlayer> m_11314_) {
    public PlayerList() { this(new ArrayList<>()); }
}
