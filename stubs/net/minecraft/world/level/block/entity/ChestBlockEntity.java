// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity {
    public final ItemStack[] items = new ItemStack[27];

    /**
     * Sets the slot without marking the chest changed, unlike Minecraft.
     */
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
