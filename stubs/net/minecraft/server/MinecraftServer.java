// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.commands.*;
import net.minecraft.server.players.PlayerList;

public record MinecraftServer(Queue<Runnable> tasks, Commands m_129892_, PlayerList m_6846_) {
    public MinecraftServer() { this(new ConcurrentLinkedQueue<>(), new Commands(), new PlayerList()); }
    public void execute(Runnable task) { tasks.add(task); }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(); }

    // Runs the queued tasks, as the server thread does between ticks.
    public int runTasks() {
        int count = 0;
        for (Runnable task; (task = tasks.poll()) != null; count++) {
            task.run();
        }
        return count;
    }
}
