/*
 * Produces a read-only map by calling each stored provider once per get, keeping insertion order
 * through a LinkedHashMap. Each get builds a new map, so provider results are not kept between
 * calls.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnmodifiableMapFactory<K, V> extends MapFactoryBase<K, V, V> {
    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        // result unused; called only for its initialization side effects
        ValueProvider.of(Collections.emptyMap());
    }

    public UnmodifiableMapFactory(Map map) {
        super(map);
    }

    public static <K, V> MapBuilder<K, V> builderWithSize(int expectedSize) {
        return new MapBuilder<>(expectedSize);
    }

    @Override
    public final Map<K, V> get() {
        int size = values.size();
        // The entry count goes through AppUtils.capacityFor to size the map before filling it.
        LinkedHashMap result = new LinkedHashMap(AppUtils.capacityFor(size));
        for (Map.Entry entry : values.entrySet()) {
            // Every value must be a Provider2, or this cast throws ClassCastException.
            result.put(entry.getKey(), ((Provider2) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }
}
