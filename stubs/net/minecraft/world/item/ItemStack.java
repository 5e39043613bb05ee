// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * As a record it compares equal by value, while Minecraft's ItemStack does not define equality.
 */
public record ItemStack(Item item, int count) {
    public ItemStack(Item item) { this(item, 1); }
    @Override public String toString() { return count + " " + item.name(); }
}
