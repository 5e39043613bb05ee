// Stand-in for Minecraft's Items: the items the mod hands out.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42448_ = new Item("minecraft:lava_bucket");
    public static final Item f_42447_ = new Item("minecraft:water_bucket");
    public static final Item f_42799_ = new Item("minecraft:oak_sapling");
    public static final Item f_42404_ = new Item("minecraft:wheat_seeds");
    public static final Item f_42499_ = new Item("minecraft:bone_meal");
}
