/*
 * Reads a four-digit year, two-digit month and day (each dash optional), then optionally a 'T'
 * time of hours, minutes, optional seconds and fraction, ending in Z or a signed offset. The
 * fields are set on a non-lenient GregorianCalendar in that zone, so a date with no time is
 * midnight UTC. Every index past the end, bad digit or impossible field ends as a ParseException,
 * and pos moves only on success.
 */
package app.core;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Parses ISO 8601 dates such as 2024-05-01, 2024-05-01T10:15:30Z or 2024-05-01T10:15:30.250+05:30.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Parses from pos; on success pos is moved past the date. */
    public static Date parseDate(String date, ParsePosition pos) throws ParseException {
        // offset walks the text while pos keeps the start, so a failure reports the index where
        // parsing began.
        int offset = pos.getIndex();
        try {
            int year = number(date, offset, 4);
            offset += 4;
            // Separators are optional: 20240501 and 2024-05-01 give the same fields.
            if (date.charAt(offset) == '-') {
                offset++;
            }
            int month = number(date, offset, 2);
            offset += 2;
            if (date.charAt(offset) == '-') {
                offset++;
            }
            int day = number(date, offset, 2);
            offset += 2;
            int hour = 0;
            int minutes = 0;
            int seconds = 0;
            int milliseconds = 0;
            TimeZone timezone = TimeZone.getTimeZone("UTC");
            if (offset < date.length() && date.charAt(offset) == 'T') {
                hour = number(date, offset + 1, 2);
                // Skips the 'T' and the two hour digits.
                offset += 3;
                if (date.charAt(offset) == ':') {
                    offset++;
                }
                minutes = number(date, offset, 2);
                offset += 2;
                if (offset < date.length() && date.charAt(offset) == ':') {
                    offset++;
                }
                // Seconds are optional: T10:15Z leaves them at 0.
                if (offset < date.length() && Character.isDigit(date.charAt(offset))) {
                    seconds = number(date, offset, 2);
                    offset += 2;
                    if (offset < date.length() && date.charAt(offset) == '.') {
                        int end = offset + 1;
                        while (end < date.length() && Character.isDigit(date.charAt(end))) {
                            end++;
                        }
                        // Pads or cuts the fraction to three digits: .5 gives 500 ms, .250 gives
                        // 250 and .123456 gives 123.
                        String fraction = (date.substring(offset + 1, end) + "00").substring(0, 3);
                        milliseconds = Integer.parseInt(fraction);
                        offset = end;
                    }
                }
                // A time must end in a zone indicator; a missing one runs past the end and fails
                // the same way as a wrong one.
                char zone = date.charAt(offset);
                if (zone == 'Z') {
                    offset++;
                } else if (zone == '+' || zone == '-') {
                    // Takes up to six characters, sign included, so +05:30 becomes the zone
                    // GMT+05:30.
                    String zoneText = date.substring(offset, Math.min(offset + 6, date.length()));
                    offset += zoneText.length();
                    timezone = TimeZone.getTimeZone("GMT" + zoneText);
                } else {
                    throw new IndexOutOfBoundsException("Invalid time zone indicator '" + zone + "'");
                }
            }
            Calendar calendar = new GregorianCalendar(timezone);
            // With leniency off, a field out of range, such as month 13 or day 32, throws
            // IllegalArgumentException when getTime computes the time, and the catch below handles
            // it.
            calendar.setLenient(false);
            calendar.set(year, month - 1, day, hour, minutes, seconds);
            // The calendar starts at the current time; without this line, its milliseconds would
            // stay in the result.
            calendar.set(Calendar.MILLISECOND, milliseconds);
            pos.setIndex(offset);
            return calendar.getTime();
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            ParseException failure = new ParseException("Failed to parse date [\"" + date + "\"]: " + e.getMessage(), pos.getIndex());
            failure.initCause(e);
            throw failure;
        }
    }

    /**
     * Parses length characters from begin. Running past the end throws IndexOutOfBoundsException
     * and non-digits throw NumberFormatException; parseDate catches both.
     */
    private static int number(String text, int begin, int length) {
        int end = begin + length;
        if (end > text.length()) {
            throw new IndexOutOfBoundsException(text);
        }
        return Integer.parseInt(text.substring(begin, end));
    }
}
