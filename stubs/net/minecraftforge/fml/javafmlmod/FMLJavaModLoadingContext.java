// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    /**
     * Returns a fresh, empty event bus on every call.
     */
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(new IEventBus() {}); }
}
