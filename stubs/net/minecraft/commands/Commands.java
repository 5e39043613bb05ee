// Stand-in for Minecraft's commands: keeps and prints each command line, and carries none out.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> lines = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        System.out.println("/" + command);
        lines.add(command);
        return 0;
    }
}
