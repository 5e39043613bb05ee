// Stand-in for Mojang's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        // A missing field reaches the field codec as null here, whereas Mojang's builder reports
        // an error.
        return new Codec<>(json -> constructor.apply(field.codec().decode().apply(json.getAsJsonObject().get(field.name()))), value -> {
            JsonObject json = new JsonObject();
            json.add(field.name(), field.codec().encode().apply(getter.apply(value)));
            return json;
        });
    }

    public static class Instance<O> {
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) { return field; }
    }
}
