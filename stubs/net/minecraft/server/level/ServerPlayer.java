// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record ServerPlayer(UUID m_20148_, ServerLevel m_284548_, BlockPos m_20183_, List<Component> messages, List<ItemStack> inventory, CompoundTag getPersistentData) implements Player {
    public ServerPlayer(ServerLevel level, BlockPos pos) { this(UUID.randomUUID(), level, pos, new ArrayList<>(), new ArrayList<>(), new CompoundTag()); }
    public void m_213846_(Component message) { messages.add(message); }
    /**
     * The list grows without bound, unlike Minecraft's player inventory, which has a fixed number
     * of slots.
     */
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
}
