/*
 * Holds one shared date encoder, built once. Each encode formats the Date with a fixed pattern and
 * writes the result as a string value.
 */
package app.core;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The JSON data encoder's shared encoders: dates are written as RFC 3339 timestamps in UTC. */
public final class EncoderConfig {
    public static final SharedEncoder sharedEncoder = new SharedEncoder();

    /** Writes a date as an RFC 3339 timestamp string in UTC, with milliseconds. */
    public static final class SharedEncoder implements Codec<Date> {
        private static final DateFormat RFC_3339;

        static {
            // The 'Z' is a quoted literal, not a zone field, so the output is only correct with
            // the zone forced to UTC on the next line.
            RFC_3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            RFC_3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Date value, ValueWriter2 context) throws IOException {
            // The date goes out as a JSON string, not a number.
            context.writeString(RFC_3339.format(value));
        }
    }
}
