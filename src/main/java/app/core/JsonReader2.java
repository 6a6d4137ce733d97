/*
 * Streaming JSON reader that pulls characters from a Reader through a fixed buffer and keeps a
 * stack of scopes, with parallel arrays of names and indices that getPath reads. peek decides the
 * next token from the top scope, moves that scope to its next state, and caches the token and its
 * text in peeked and peekedText. The begin, end and next methods check the cached token through
 * expect, then clear it through push or valueConsumed, so each token is read from the input once.
 * Once the cache is cleared, the next peek reads on from the input.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

/**
 * Streaming JSON reader: peek tells the next token and the next* calls consume it. Malformed text
 * throws WireException; asking for the wrong token throws IllegalStateException. Lenient mode also
 * takes several top-level values, NaN and infinities.
 */
public class JsonReader2 implements Closeable {
    /**
     * Scope states held in scopes. The EMPTY_ and NONEMPTY_ pairs tell whether a separator is due
     * before the next element, DANGLING_NAME means a name was read and a colon and value must
     * follow, and CLOSED makes peek throw.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_ARRAY = 2;
    private static final int NONEMPTY_ARRAY = 3;
    private static final int EMPTY_OBJECT = 4;
    private static final int DANGLING_NAME = 5;
    private static final int NONEMPTY_OBJECT = 6;
    private static final int CLOSED = 7;

    public final Reader in;
    public boolean lenient;

    /**
     * pos is the next unread character and limit is the end of the valid characters; fill refills
     * the buffer when pos reaches limit.
     */
    private final char[] buffer = new char[1024];
    private int pos;
    private int limit;

    /**
     * The stacks start at 32 levels and push doubles them. Depth 1 means only the document scope
     * at index 0, and scopes[depth - 1] is always the current scope.
     */
    private int[] scopes = new int[32];
    private String[] names = new String[32];
    private int[] indices = new int[32];
    private int depth = 1;

    /** The token peek found and the text of a NAME, STRING or NUMBER token; null when none. */
    private JsonToken2 peeked;
    private String peekedText;

    public JsonReader2(Reader in) {
        this.in = in;
        // A new reader expects one top-level value.
        scopes[0] = EMPTY_DOCUMENT;
    }

    public JsonToken2 peek() throws IOException {
        // A cached token is returned without reading input, so repeated peeks and hasNext calls
        // are free.
        if (peeked != null) {
            return peeked;
        }
        int scope = scopes[depth - 1];
        switch (scope) {
            case EMPTY_ARRAY:
                // Marked non-empty first, so the next peek expects a comma or a closing bracket.
                scopes[depth - 1] = NONEMPTY_ARRAY;
                if (nextNonWhitespace(true) == ']') {
                    return peeked = JsonToken2.END_ARRAY;
                }
                // Puts back the character just read, so peekValue sees it as the start of the
                // first element.
                pos--;
                break;
            case NONEMPTY_ARRAY: {
                int c = nextNonWhitespace(true);
                if (c == ']') {
                    return peeked = JsonToken2.END_ARRAY;
                } else if (c != ',') {
                    throw syntaxError("Unterminated array");
                }
                break;
            }
            case EMPTY_OBJECT:
            case NONEMPTY_OBJECT: {
                if (scope == NONEMPTY_OBJECT) {
                    int c = nextNonWhitespace(true);
                    if (c == '}') {
                        return peeked = JsonToken2.END_OBJECT;
                    } else if (c != ',') {
                        throw syntaxError("Unterminated object");
                    }
                }
                // Set before the name is read, so the next peek demands ':'. A '}' right after a
                // comma fails with "Expected name" because the scope is then NONEMPTY_OBJECT, so
                // {"a":1,} is rejected.
                scopes[depth - 1] = DANGLING_NAME;
                int c = nextNonWhitespace(true);
                if (c == '}' && scope == EMPTY_OBJECT) {
                    return peeked = JsonToken2.END_OBJECT;
                } else if (c == '"' || (c == '\'' && lenient)) {
                    peekedText = readString((char) c);
                    return peeked = JsonToken2.NAME;
                }
                throw syntaxError("Expected name");
            }
            case DANGLING_NAME:
                // Set so the peek after the value expects ',' or '}'.
                scopes[depth - 1] = NONEMPTY_OBJECT;
                if (nextNonWhitespace(true) != ':') {
                    throw syntaxError("Expected ':'");
                }
                break;
            case EMPTY_DOCUMENT:
                scopes[depth - 1] = NONEMPTY_DOCUMENT;
                break;
            case NONEMPTY_DOCUMENT: {
                // Passing false makes end of input give -1 instead of EOFException, which is the
                // normal end of a document.
                int c = nextNonWhitespace(false);
                if (c == -1) {
                    return peeked = JsonToken2.END_DOCUMENT;
                } else if (!lenient) {
                    throw syntaxError("Use JsonReader.setLenient(true) to accept malformed JSON");
                }
                // In lenient mode the character is put back and read as the start of another
                // top-level value.
                pos--;
                break;
            }
            default:
                throw new IllegalStateException("JsonReader is closed");
        }
        return peekValue();
    }

    /**
     * Reads the first character of a value. Quotes read the whole string at once; any other
     * character is put back and read as a literal up to the next delimiter, so for 12, the literal
     * is "12" and the comma stays unread.
     */
    private JsonToken2 peekValue() throws IOException {
        int c = nextNonWhitespace(true);
        switch (c) {
            case '{':
                return peeked = JsonToken2.BEGIN_OBJECT;
            case '[':
                return peeked = JsonToken2.BEGIN_ARRAY;
            case '"':
                peekedText = readString('"');
                return peeked = JsonToken2.STRING;
            case '\'':
                if (!lenient) {
                    throw syntaxError("Use JsonReader.setLenient(true) to accept malformed JSON");
                }
                peekedText = readString('\'');
                return peeked = JsonToken2.STRING;
            default:
                pos--;
        }
        String literal = readLiteral();
        // An empty literal means a delimiter stood where a value was due, as in [1,] where ']'
        // follows the comma.
        if (literal.isEmpty()) {
            throw syntaxError("Expected value");
        } else if (literal.equals("true") || literal.equals("false")) {
            peekedText = literal;
            return peeked = JsonToken2.BOOLEAN;
        } else if (literal.equals("null")) {
            return peeked = JsonToken2.NULL;
        } else if (isNumber(literal) || (lenient && (literal.equals("NaN") || literal.endsWith("Infinity")))) {
            peekedText = literal;
            return peeked = JsonToken2.NUMBER;
        }
        throw syntaxError("Unexpected value " + literal);
    }

    private static boolean isNumber(String s) {
        // Strict JSON number grammar: -0.5e3 matches, while 01, .5 and +1 do not.
        return s.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    public void beginArray() throws IOException {
        expect(JsonToken2.BEGIN_ARRAY);
        push(EMPTY_ARRAY);
        // Counts values consumed in this array; getPath prints it as the index.
        indices[depth - 1] = 0;
    }

    public void endArray() throws IOException {
        expect(JsonToken2.END_ARRAY);
        // Pops the scope, and valueConsumed then counts the whole array as one value of its
        // parent.
        depth--;
        valueConsumed();
    }

    public void beginObject() throws IOException {
        expect(JsonToken2.BEGIN_OBJECT);
        push(EMPTY_OBJECT);
    }

    public void endObject() throws IOException {
        expect(JsonToken2.END_OBJECT);
        depth--;
        // Clears the popped level's name so a later object at this depth starts with no name.
        names[depth] = null;
        valueConsumed();
    }

    public boolean hasNext() throws IOException {
        JsonToken2 token = peek();
        // Also false at the end of the document.
        return token != JsonToken2.END_OBJECT && token != JsonToken2.END_ARRAY && token != JsonToken2.END_DOCUMENT;
    }

    public String nextName() throws IOException {
        expect(JsonToken2.NAME);
        String name = peekedText;
        // Recorded for getPath; a name is not counted in indices, which count values only.
        names[depth - 1] = name;
        peeked = null;
        return name;
    }

    /** Returns a STRING token's text, or a NUMBER's text as written. */
    public String nextString() throws IOException {
        // Accepts NUMBER as well and returns its text as written, so 1.50 gives "1.50";
        // JsonElementTypeAdapter builds StringNumber from this.
        JsonToken2 token = peek();
        if (token != JsonToken2.STRING && token != JsonToken2.NUMBER) {
            throw unexpected(JsonToken2.STRING);
        }
        String result = peekedText;
        valueConsumed();
        return result;
    }

    public boolean nextBoolean() throws IOException {
        expect(JsonToken2.BOOLEAN);
        boolean result = peekedText.equals("true");
        valueConsumed();
        return result;
    }

    public void nextNull() throws IOException {
        expect(JsonToken2.NULL);
        valueConsumed();
    }

    /** Reads a NUMBER, or a STRING holding a number. */
    public double nextDouble() throws IOException {
        JsonToken2 token = peek();
        if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
            throw unexpected(JsonToken2.NUMBER);
        }
        // A STRING is parsed too, so "1.5" in quotes gives 1.5; text that is not a number throws
        // NumberFormatException and leaves the token cached.
        double result = Double.parseDouble(peekedText);
        // A valid number can still overflow: 1e400 parses to Infinity and throws here unless the
        // reader is lenient.
        if (!lenient && (Double.isNaN(result) || Double.isInfinite(result))) {
            throw new WireException("JSON forbids NaN and infinities: " + result + locationString());
        }
        valueConsumed();
        return result;
    }

    public long nextLong() throws IOException {
        JsonToken2 token = peek();
        if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
            throw unexpected(JsonToken2.NUMBER);
        }
        long result;
        try {
            // Exact parse first; otherwise goes through double and accepts the result only if the
            // conversion lost nothing: 2.0 gives 2, while 2.5 becomes 2 and throws.
            result = Long.parseLong(peekedText);
        } catch (NumberFormatException e) {
            double asDouble = Double.parseDouble(peekedText);
            result = (long) asDouble;
            if (result != asDouble) {
                throw new NumberFormatException("Expected a long but was " + peekedText + locationString());
            }
        }
        valueConsumed();
        return result;
    }

    public int nextInt() throws IOException {
        JsonToken2 token = peek();
        if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
            throw unexpected(JsonToken2.NUMBER);
        }
        int result;
        try {
            // Same fallback as nextLong, so 3e2 gives 300 and 1.5 throws.
            result = Integer.parseInt(peekedText);
        } catch (NumberFormatException e) {
            double asDouble = Double.parseDouble(peekedText);
            result = (int) asDouble;
            if (result != asDouble) {
                throw new NumberFormatException("Expected an int but was " + peekedText + locationString());
            }
        }
        valueConsumed();
        return result;
    }

    /** Skips the next value, with all it holds; same as skipName. */
    public void skipValue() throws IOException {
        skipName();
    }

    /**
     * Skips the next name, or the next value with all it holds. A tree reader overrides this, and
     * skipValue goes through it.
     */
    public void skipName() throws IOException {
        // count is the number of containers opened and not yet closed; the loop runs until it
        // returns to zero.
        int count = 0;
        // Example: at [1,{"a":2}] the array opens (count 1), 1 is consumed, the object opens
        // (count 2), the name and 2 are consumed, then the object and the array close and count
        // falls to 0.
        do {
            JsonToken2 token = peek();
            if (token == JsonToken2.BEGIN_ARRAY) {
                beginArray();
                count++;
            } else if (token == JsonToken2.BEGIN_OBJECT) {
                beginObject();
                count++;
            } else if (token == JsonToken2.END_ARRAY) {
                endArray();
                count--;
            } else if (token == JsonToken2.END_OBJECT) {
                endObject();
                count--;
            } else if (token == JsonToken2.NAME) {
                nextName();
                // A skipped name shows as "null" in getPath.
                names[depth - 1] = "null";
                // At depth zero a name is the thing being skipped, so only the name is consumed.
                if (count == 0) {
                    return;
                }
            } else if (token == JsonToken2.END_DOCUMENT) {
                return;
            } else {
                // A scalar at depth zero is consumed once, and the loop ends because count is
                // still zero.
                valueConsumed();
            }
        } while (count != 0);
    }

    @Override
    public void close() throws IOException {
        peeked = null;
        // Later peeks reach the default case and throw IllegalStateException.
        scopes[0] = CLOSED;
        depth = 1;
        in.close();
    }

    /** The JSONPath of the current place, e.g. $.ltr_hints[2]. */
    public String getPath() {
        StringBuilder result = new StringBuilder().append('$');
        // Index 0, the document scope, adds nothing. Reading the third element of {"a":[...]}
        // gives $.a[2], because two values have been consumed.
        for (int i = 1; i < depth; i++) {
            int scope = scopes[i];
            if (scope == EMPTY_ARRAY || scope == NONEMPTY_ARRAY) {
                result.append('[').append(indices[i]).append(']');
            } else if (scope == EMPTY_OBJECT || scope == DANGLING_NAME || scope == NONEMPTY_OBJECT) {
                result.append('.');
                // Before nextName has run, the object level prints as a bare dot.
                if (names[i] != null) {
                    result.append(names[i]);
                }
            }
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + locationString();
    }

    private void expect(JsonToken2 expected) throws IOException {
        if (peek() != expected) {
            throw unexpected(expected);
        }
    }

    private IllegalStateException unexpected(JsonToken2 expected) throws IOException {
        // Calls peek again, which returns the cached token, so the message names what is actually
        // next.
        return new IllegalStateException("Expected " + expected + " but was " + peek() + locationString());
    }

    private String locationString() {
        return " at path " + getPath();
    }

    private void push(int scope) {
        // Clearing peeked consumes the begin token.
        peeked = null;
        // Grows all three stacks together when full, for example from 32 to 64 levels at depth 32.
        if (depth == scopes.length) {
            scopes = java.util.Arrays.copyOf(scopes, depth * 2);
            names = java.util.Arrays.copyOf(names, depth * 2);
            indices = java.util.Arrays.copyOf(indices, depth * 2);
        }
        scopes[depth] = scope;
        names[depth] = null;
        indices[depth] = 0;
        depth++;
    }

    private void valueConsumed() {
        peeked = null;
        peekedText = null;
        // Also counts at the document level, where index 0 has no effect on getPath.
        indices[depth - 1]++;
    }

    private WireException syntaxError(String message) {
        return new WireException(message + locationString());
    }

    private boolean fill() throws IOException {
        // Unread characters remain, so nothing is read from the input.
        if (pos < limit) {
            return true;
        }
        pos = 0;
        limit = 0;
        int n;
        // Loops on 0 because a reader may return 0 before it has data; only -1 means the end of
        // input.
        while ((n = in.read(buffer, 0, buffer.length)) == 0) {
            // a reader may return 0 before it has data
        }
        // At the end of input, pos and limit stay 0 and false is returned.
        if (n < 0) {
            return false;
        }
        limit = n;
        return true;
    }

    /** Returns the next character that is not white space, or -1 at the end when allowed. */
    private int nextNonWhitespace(boolean throwOnEof) throws IOException {
        while (fill()) {
            char c = buffer[pos++];
            // Only space, newline, carriage return and tab count as white space.
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                // The returned character is consumed; callers step pos back to put it back, which
                // is possible because it was just read from the buffer.
                return c;
            }
        }
        if (throwOnEof) {
            throw new EOFException("End of input" + locationString());
        }
        return -1;
    }

    private String readLiteral() throws IOException {
        StringBuilder sb = new StringBuilder();
        while (fill()) {
            char c = buffer[pos];
            // Stops before a delimiter without consuming it, so the next peek sees the comma,
            // colon or bracket.
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == ',' || c == ':'
                    || c == '{' || c == '}' || c == '[' || c == ']' || c == '"') {
                break;
            }
            sb.append(c);
            pos++;
        }
        return sb.toString();
    }

    /**
     * Called after the opening quote is consumed. The other quote character is plain text inside,
     * and end of input before the closing quote throws.
     */
    private String readString(char quote) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (!fill()) {
                throw syntaxError("Unterminated string");
            }
            char c = buffer[pos++];
            if (c == quote) {
                return sb.toString();
            } else if (c == '\\') {
                sb.append(readEscape());
            } else {
                sb.append(c);
            }
        }
    }

    private char readEscape() throws IOException {
        if (!fill()) {
            throw syntaxError("Unterminated escape sequence");
        }
        char c = buffer[pos++];
        switch (c) {
            case 'u': {
                int value = 0;
                // Exactly four hex digits of either case, so u00e9 followed by nothing else gives
                // 0xE9; a character outside the 16-bit range takes two escapes, one per char.
                for (int i = 0; i < 4; i++) {
                    if (!fill()) {
                        throw syntaxError("Unterminated escape sequence");
                    }
                    int digit = Character.digit(buffer[pos++], 16);
                    if (digit < 0) {
                        throw syntaxError("Malformed \\u escape");
                    }
                    value = (value << 4) | digit;
                }
                return (char) value;
            }
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            case '"':
            // The escaped single quote is accepted in strict mode as well as lenient mode.
            case '\'':
            case '\\':
            case '/':
                return c;
            default:
                throw syntaxError("Invalid escape sequence");
        }
    }
}
