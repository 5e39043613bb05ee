// Stand-in for Minecraft's server start: the example that plays the host.
package net.minecraft.server;

import com.google.gson.*;
import com.melnonor.worldgen.*;
import com.mojang.serialization.Codec;
import java.io.InputStreamReader;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Minecraft's server Main starts a dedicated server. This one decodes the preset's overworld
 * generator through the registered codec and fills the chunks named in the arguments. It then runs
 * 120 rounds of queued tasks and both tick phases, 50 ms apart (about six seconds), for one player
 * at x 0, z 0.
 */
public class Main {

    public static JsonObject presetGenerator() {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/data/potatolife/worldgen/world_preset/skyblock_grid.json")))
                .getAsJsonObject().getAsJsonObject("dimensions").getAsJsonObject("minecraft:overworld").getAsJsonObject("generator");
    }

    // Args: the chunks to fill, as x,z pairs.
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        new SkyblockMod();
        JsonObject json = presetGenerator();
        // The host looks a generator's codec up by the type that its JSON names.
        Codec<ChunkGenerator> codec = (Codec<ChunkGenerator>) Registries.f_256783_.get(json.get("type").getAsString());
        ChunkGenerator generator = codec.decode().apply(json);
        System.out.println("overworld generator: " + generator.getClass().getSimpleName() + ", saved as " + codec.encode().apply(generator));

        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        for (String arg : args) {
            String[] xz = arg.split(",");
            ChunkAccess chunk = new ChunkAccess(new ChunkPos(Integer.parseInt(xz[0]), Integer.parseInt(xz[1])));
            generator.m_213974_(Runnable::run, null, null, null, chunk).join();
            System.out.println("chunk " + arg + ": " + chunk.blocks().values().stream().collect(Collectors.groupingBy(BlockState::name, TreeMap::new, Collectors.counting())));
            chunk.blocks().forEach((pos, state) -> {
                if (state == Blocks.f_50752_ || state == Blocks.f_50080_) {
                    System.out.println("  " + state.name() + " at " + pos);
                }
            });
        }

        ServerLevel overworld = new ServerLevel(Level.f_46428_);
        ServerPlayer player = new ServerPlayer(overworld, new BlockPos(0, 65, 0));
        server.m_6846_().m_11314_().add(player);
        SkyblockStarterChestHandler.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player));
        for (int tick = 0; tick < 6 * 20; tick++) {
            server.runTasks();
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                SkyblockStarterChestHandler.onServerTick(new TickEvent.ServerTickEvent(phase));
            }
            Thread.sleep(50);
        }
        System.out.println("player's messages: " + player.messages() + ", inventory: " + player.inventory());
        overworld.blocks().forEach((pos, state) -> System.out.println("level: " + state.name() + " at " + pos
                + (overworld.m_7702_(pos) instanceof ChestBlockEntity chest ? " holding " + Arrays.stream(chest.items).filter(Objects::nonNull).toList() : "")));
    }
}
