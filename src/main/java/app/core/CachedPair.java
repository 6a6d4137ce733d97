/*
 * Holds two strings. PATTERN accepts 1 to 900 characters from its set, so an empty part never
 * matches.
 */
package app.core;

import java.util.regex.Pattern;

/**
 * The two parts of a cached entry; {@link #PATTERN} is what a valid part looks like.
 */
public final class CachedPair {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String first;
    public final String second;

    public CachedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
