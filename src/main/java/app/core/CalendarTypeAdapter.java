/*
 * Converts Calendar values to and from JSON objects of six integer fields. FACTORY hands out this
 * adapter for Calendar and GregorianCalendar, and both read and write treat a JSON null as a null
 * Calendar.
 */
package app.core;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Writes a Calendar as an object of its fields: year, month, dayOfMonth, hourOfDay, minute,
 * second.
 */
public final class CalendarTypeAdapter extends TypeAdapter<Calendar> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            // The types are compared exactly, so other subclasses of Calendar get null from this
            // factory.
            return type.rawType == Calendar.class || type.rawType == GregorianCalendar.class
                    ? (TypeAdapter<T>) new CalendarTypeAdapter() : null;
        }
    };

    @Override
    public Calendar read(JsonReader2 in) throws IOException {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        int[] fields = new int[6];
        while (in.hasNext()) {
            String name = in.nextName();
            // The value is read before the name is checked, so an unknown name still has its
            // number consumed and the reader stays in step.
            int value = in.nextInt();
            switch (name) {
                case "year": fields[0] = value; break;
                case "month": fields[1] = value; break;
                case "dayOfMonth": fields[2] = value; break;
                case "hourOfDay": fields[3] = value; break;
                case "minute": fields[4] = value; break;
                case "second": fields[5] = value; break;
                default: break;
            }
        }
        in.endObject();
        // Fields missing from the JSON stay 0. Months are zero-based as in Calendar.MONTH, so
        // March is read and written as 2.
        return new GregorianCalendar(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]);
    }

    @Override
    public void write(JsonWriter2 out, Calendar value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("year").value(value.get(Calendar.YEAR));
        out.name("month").value(value.get(Calendar.MONTH));
        out.name("dayOfMonth").value(value.get(Calendar.DAY_OF_MONTH));
        out.name("hourOfDay").value(value.get(Calendar.HOUR_OF_DAY));
        out.name("minute").value(value.get(Calendar.MINUTE));
        out.name("second").value(value.get(Calendar.SECOND));
        out.endObject();
    }
}
