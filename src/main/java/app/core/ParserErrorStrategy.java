/*
 * Error handling for PathParser in which only recover acts; sync and reportError do nothing.
 */
package app.core;

/**
 * What the path parser does on a syntax error: it gives up, so a bad path fails with an
 * IllegalArgumentException instead of compiling to a partial path.
 */
public class ParserErrorStrategy {

    /** Nothing to check between steps: match and the segment rules check every token. */
    public void sync(PathParser parser) {
    }

    /** Nothing is reported here; recover throws the error. */
    public void reportError(PathParser parser, SyntaxException e) {
    }

    public void recover(PathParser parser, SyntaxException e) {
        // The SyntaxException is kept as the cause, so callers still have its message and stack.
        throw new IllegalArgumentException("Invalid JSON path: " + e.getMessage(), e);
    }
}
