// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Only five items exist here.
     */
    public static final Item f_42448_ = new Item("lava_bucket"),
            f_42447_ = new Item("water_bucket"),
            f_42799_ = new Item("oak_sapling"),
            f_42404_ = new Item("wheat_seeds"),
            f_42499_ = new Item("bone_meal");
}
