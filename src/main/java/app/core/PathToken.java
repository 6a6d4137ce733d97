/*
 * Immutable in practice only by convention: both fields are public and mutable, and the getters
 * return them as they are.
 */
package app.core;

/** One token of a JSON path: its type (see ExpressionLexer) and its text. */
public class PathToken {
    public int type;
    public String text;

    public PathToken(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return this.type;
    }

    public String getText() {
        return this.text;
    }
}
