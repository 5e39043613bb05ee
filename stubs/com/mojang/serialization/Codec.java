// Stand-in for Mojang's Codec: saves and loads a value.
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
