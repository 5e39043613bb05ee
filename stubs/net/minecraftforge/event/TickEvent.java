// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase { START, END }

    /**
     * Carries only the phase here.
     */
    public static class ServerTickEvent {
        public final Phase phase;

        public ServerTickEvent(Phase phase) { this.phase = phase; }
    }
}
