// Stand-in for Minecraft's server: its task queue, commands and players.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.players.PlayerList;

public record MinecraftServer(Queue<Runnable> tasks, Commands m_129892_, PlayerList m_6846_) {
    public MinecraftServer() { this(new ConcurrentLinkedQueue<>(), new Commands(), new PlayerList()); }
    public void execute(Runnable task) { tasks.add(task); }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(); }

    // The host runs the queued tasks on the server thread between ticks; returns how many ran.
    public int runTasks() {
        int count = 0;
        for (Runnable task; (task = tasks.poll()) != null; count++) {
            task.run();
        }
        return count;
    }
}
