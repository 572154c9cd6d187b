// Stand-in for DataFixerUpper's Codec, to and from plain Java data.
package com.mojang.serialization;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Failures throw here, while DataFixerUpper codecs return them in a DataResult.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(value -> value, data -> (String) data);
    public static final Codec<Integer> INT = new Codec<>(value -> value, data -> ((Number) data).intValue());

    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>(map -> convert(map, keys.encoder, values.encoder),
                data -> convert((Map) data, keys.decoder, values.decoder));
    }

    private static Map convert(Map<?, ?> map, Function keys, Function values) {
        Map converted = new HashMap<>();
        map.forEach((key, value) -> converted.put(keys.apply(key), values.apply(value)));
        return converted;
    }

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(value -> encoder.apply(from.apply(value)), data -> to.apply(decoder.apply(data)));
    }
}
