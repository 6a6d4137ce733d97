/*
 * Converts through Locale.toString and splitting on underscores. JSON null maps to a null Locale
 * in both directions.
 */
package app.core;

import java.io.IOException;
import java.util.Locale;

/**
 * Writes a Locale as its text form, e.g. "kn_IN", and reads it back.
 */
public final class LocaleTypeAdapter extends TypeAdapter<Locale> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            // Matches only the exact Locale raw type; any other type gets null, so this factory
            // declines it.
            return type.rawType == Locale.class ? (TypeAdapter<T>) new LocaleTypeAdapter() : null;
        }
    };

    @Override
    public Locale read(JsonReader2 in) throws IOException {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }
        // The limit of 3 keeps any extra underscores in the last part: "en_US_POSIX_x" gives
        // language "en", country "US" and variant "POSIX_x", while "kn_IN" takes the two-part
        // branch.
        String[] parts = in.nextString().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        } else if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    @Override
    public void write(JsonWriter2 out, Locale value) throws IOException {
        out.value(value == null ? null : value.toString());
    }
}
