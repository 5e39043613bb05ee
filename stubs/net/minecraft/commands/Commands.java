// Stand-in for Minecraft's commands: kept and printed, not carried out.
package net.minecraft.commands;

import java.util.*;

public class Commands {
    public final List<String> lines = new ArrayList<>();

    public void m_230957_(CommandSourceStack source, String command) {
        System.out.println("/" + command);
        lines.add(command);
    }
}
