/*
 * Looks up the literal, symbolic and display names of a token type by its number.
 */
package app.core;

/** The names of a grammar's token types: literal ("'+'"), symbolic ("PLUS") and display. */
public interface Alphabet {
    String getLiteralName(int tokenType);

    String getSymbolicName(int tokenType);

    String getDisplayName(int tokenType);
}
