/*
 * A symbol source that also reports how many symbols it holds.
 */
package app.core;

/** A source of symbols with a known size, such as the characters of a lexer's input. */
public interface FormatterBase extends RequestMetadata {
    int size();
}
