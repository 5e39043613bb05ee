// Stand-in for Minecraft's CommandSourceStack; unused here.
package net.minecraft.commands;

public class CommandSourceStack {
}
