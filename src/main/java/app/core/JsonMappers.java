/*
 * Navigation and conversion for the plain values the engine makes: keys and get reach into maps by
 * name and lists by index and give nothing for scalars, and cast converts a selected value to the
 * asked class.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the values JsonEngines makes and turns a selected value into the asked type: to String
 * any value gives its text, a number as it was written (12 gives "12").
 */
public class JsonMappers implements SelectionContext {
    public static final JsonMappers DEFAULT = new JsonMappers();

    @Override
    public Iterable<Object> keys(Object value) {
        // Scalars and null give no keys, so a walk stops going down at them.
        List<Object> keys = new ArrayList<Object>();
        if (value instanceof Map) {
            keys.addAll(((Map<?, ?>) value).keySet());
        } else if (value instanceof List) {
            for (int i = 0; i < ((List<?>) value).size(); i++) {
                // Lists give the indices 0 to size-1 as Integer keys.
                keys.add(i);
            }
        }
        return keys;
    }

    @Override
    public Object get(Object value, Object key) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).get(key);
        }
        if (value instanceof List && key instanceof Integer) {
            List<?> list = (List<?>) value;
            int index = (Integer) key;
            // Negative or out-of-range indices give null instead of throwing.
            return index >= 0 && index < list.size() ? list.get(index) : null;
        }
        return null;
    }

    @Override
    public <T> T cast(Object value, Class<T> type) {
        if (value != null && type == String.class && !(value instanceof String)) {
            if (value instanceof BigDecimal) {
                // toPlainString avoids exponent form, so 1E+3 read from text gives "1000".
                return type.cast(((BigDecimal) value).toPlainString());
            }
            return type.cast(value.toString());
        }
        // Other targets use a plain cast, which throws ClassCastException on a mismatch; null
        // passes through.
        return type.cast(value);
    }
}
