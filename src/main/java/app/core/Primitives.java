/*
 * Fixed table from the nine primitive class tokens, void included, to their boxed classes, built
 * once during class initialization.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each primitive class to its wrapper class.
 */
public final class Primitives {
    public static final Map<Class<?>, Class<?>> WRAPPERS;

    static {
        Map<Class<?>, Class<?>> map = new HashMap<>();
        map.put(boolean.class, Boolean.class);
        map.put(byte.class, Byte.class);
        map.put(char.class, Character.class);
        map.put(double.class, Double.class);
        map.put(float.class, Float.class);
        map.put(int.class, Integer.class);
        map.put(long.class, Long.class);
        map.put(short.class, Short.class);
        map.put(void.class, Void.class);
        // Wrapped unmodifiable so that no caller can change the shared table. Looking up a
        // reference class such as String returns null.
        WRAPPERS = Collections.unmodifiableMap(map);
    }
}
