/*
 * Holds one shared precompiled pattern; group 1 captures the digits, so "L120" yields "120" and
 * "AB1" does not match.
 */
package app.core;

import java.util.regex.Pattern;

/**
 * Patterns for reading codec names and profile strings.
 */
public final class CodecPatterns {
    /** A profile or level number, with at most one non-digit before it (as in "L120"). */
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecPatterns() {
    }
}
