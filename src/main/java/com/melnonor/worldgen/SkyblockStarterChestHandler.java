/*
 * Gives each player a starter chest once, 100 server ticks after they log in. The login handler
 * queues the player's UUID with a tick count in a shared static map, and the end-of-tick handler
 * counts each entry down. When the count runs out, it places a chest holding five stacks beside
 * the player, or puts the stacks in the player's inventory if no chest block entity appears. A
 * flag in the player's persistent data marks delivery so that later logins are not queued.
 */
package com.melnonor.worldgen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "potatolife")
public class SkyblockStarterChestHandler {

    // Set in the player's saved data once the chest or items are given.
    private static final String STARTER_CHEST_TAG = "potatolife.starterChest";

    /**
     * Maps a UUID to the ticks remaining. The login handler adds entries, and the tick handler
     * decrements and prunes them. The map is not saved, so a countdown still running at shutdown
     * is lost, and because the tag was never set the player is queued again on their next login.
     */
    private static final Map<UUID, Integer> pendingPlayers = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The tag is saved with the player, so a repeat login gets no second chest.
        if (event.getEntity() instanceof ServerPlayer player && !player.getPersistentData().m_128471_(STARTER_CHEST_TAG)) {
            // Countdown of 100 server ticks before the chest is placed
            pendingPlayers.put(player.m_20148_(), 100);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only in the END phase makes each server tick decrement an entry once instead of
        // twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (pendingPlayers.isEmpty()) return;

        List<UUID> toRemove = new ArrayList<>();

        for (Map.Entry<UUID, Integer> entry : pendingPlayers.entrySet()) {
            UUID playerUUID = entry.getKey();
            // An entry queued with 100 reaches 0 on its 100th END tick and fires then.
            int ticksLeft = entry.getValue() - 1;

            if (ticksLeft <= 0) {
                // Removal waits until after the loop, because removing from the map while
                // iterating its entry set would throw; the put below only replaces the value of an
                // existing key.
                toRemove.add(playerUUID);

                // If the player is offline when the countdown ends, the entry is still removed and
                // nothing is given; with the tag unset, their next login queues them again.
                ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().stream()
                        .filter(p -> p.m_20148_().equals(playerUUID))
                        .findFirst()
                        .ifPresent(player -> {
                            ServerLevel level = player.m_284548_();
                            // Outside the overworld nothing is placed and the tag stays unset, so
                            // the player is tried again on a later login.
                            if (level.m_46472_() == Level.f_46428_) { // Overworld
                                BlockPos chestPos = player.m_20183_().m_122030_(2); // 2 blocks east of the player

                                player.m_213846_(Component.m_237113_("§aYour Skyblock Starter Chest has dropped nearby!"));

                                level.m_7731_(chestPos, Blocks.f_50087_.m_49966_(), 3);

                                // If the placed block has no chest block entity, the same five
                                // stacks go straight into the player's inventory, so the player
                                // gets them either way.
                                if (level.m_7702_(chestPos) instanceof ChestBlockEntity chest) {
                                    chest.m_6836_(0, new ItemStack(Items.f_42448_));
                                    chest.m_6836_(1, new ItemStack(Items.f_42447_));
                                    chest.m_6836_(2, new ItemStack(Items.f_42799_, 2));
                                    chest.m_6836_(3, new ItemStack(Items.f_42404_, 3));
                                    chest.m_6836_(4, new ItemStack(Items.f_42499_, 4));
                                } else {
                                    player.m_36356_(new ItemStack(Items.f_42448_));
                                    player.m_36356_(new ItemStack(Items.f_42447_));
                                    player.m_36356_(new ItemStack(Items.f_42799_, 2));
                                    player.m_36356_(new ItemStack(Items.f_42404_, 3));
                                    player.m_36356_(new ItemStack(Items.f_42499_, 4));
                                }
                                // Set after either delivery path; this tag is what stops
                                // onPlayerLogin from queuing the player again.
                                player.getPersistentData().m_128379_(STARTER_CHEST_TAG, true);
                            }
                        });
            } else {
                pendingPlayers.put(playerUUID, ticksLeft);
            }
        }

        for (UUID uuid : toRemove) {
            pendingPlayers.remove(uuid);
        }
    }
}
