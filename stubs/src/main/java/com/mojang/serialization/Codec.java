// Stand-in for DataFixerUpper's Codec: encodes values to plain Java data (maps, strings, numbers) and decodes them back.
package com.mojang.serialization;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(value -> value, data -> (String) data);
    public static final Codec<Integer> INT = new Codec<>(value -> value, data -> ((Number) data).intValue());

    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>(map -> {
            Map<Object, Object> data = new HashMap<>();
            map.forEach((key, value) -> data.put(keys.encoder.apply(key), values.encoder.apply(value)));
            return data;
        }, data -> {
            Map<K, V> map = new HashMap<>();
            ((Map<?, ?>) data).forEach((key, value) -> map.put(keys.decoder.apply(key), values.decoder.apply(value)));
            return map;
        });
    }

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(value -> encoder.apply(from.apply(value)), data -> to.apply(decoder.apply(data)));
    }
}
