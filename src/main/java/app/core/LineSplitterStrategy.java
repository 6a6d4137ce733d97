package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Splits text at its line breaks.
 */
public final class LineSplitterStrategy {
    public List<String> split(String text) {
        return Arrays.asList(text.split("\n"));
    }
}
