// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

/**
 * Holds only booleans, unlike Minecraft's CompoundTag.
 */
public class CompoundTag extends java.util.HashMap<String, Boolean> {
    public boolean m_128471_(String key) { return getOrDefault(key, false); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
