// Stand-in for Mojang's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

/**
 * Works on Gson JSON only and returns no DataResult, unlike Mojang's Codec.
 */
public record Codec<A>(Function<JsonElement, A> decode, Function<A, JsonElement> encode) {
    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
