/*
 * Converts java.util.Date to and from JSON strings. The factory hands out a new adapter only when
 * the requested raw type is exactly Date, so subclasses of Date get no adapter from it. Reading
 * tries three parsers in turn. Writing always uses the US-locale format, so written text does not
 * depend on the default locale.
 */
package app.core;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> typeToken) {
            if (typeToken.rawType == Date.class) {
                return (TypeAdapter<T>) new DateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * Style 2 is DateFormat.MEDIUM for both date and time. This format follows the default locale
     * and is tried first when reading.
     */
    public final DateFormat inputFormat = DateFormat.getDateTimeInstance(2, 2);
    public final DateFormat outputFormat = DateFormat.getDateTimeInstance(2, 2, Locale.US);

    public DateTypeAdapter() {
    }

    @Override
    public Object read(JsonReader2 reader) throws IOException {
        if (reader.peek() != JsonToken2.NULL) {
            String str = reader.nextString();
            Date parse;
            // DateFormat instances are not thread-safe, so both parsing and formatting lock on
            // this adapter.
            synchronized (this) {
                try {
                    parse = this.inputFormat.parse(str);
                } catch (ParseException e) {
                    try {
                        parse = this.outputFormat.parse(str);
                    } catch (ParseException e1) {
                        try {
                            // Last resort is DateUtils.parseDate from position 0. If that also
                            // fails, the text is wrapped in a JsonParseException with this last
                            // error as the cause.
                            parse = DateUtils.parseDate(str, new ParsePosition(0));
                        } catch (ParseException e2) {
                            throw new JsonParseException(str, e2);
                        }
                    }
                }
            }
            return parse;
        }
        // A JSON null is consumed and gives a null Date.
        reader.skipValue();
        return null;
    }

    @Override
    public void write(JsonWriter2 writer, Object o) throws IOException {
        Date date = (Date) o;
        synchronized (this) {
            if (date == null) {
                writer.nullValue();
            } else {
                writer.value(this.outputFormat.format(date));
            }
        }
    }
}
