/*
 * Writes JSON to a Writer one token at a time, keeping a stack of nesting states so each call
 * knows whether a comma, a separator or a newline must come first. Every value passes through
 * writeDeferredName and then beforeValue. The first writes a pending name with its leading comma;
 * the second writes the separator or comma and moves the top state on. open and close push and pop
 * states, and close checks that the document ends with exactly one complete top-level value.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * Streaming JSON writer. A name is held back until its value comes, so a null value with
 * serializeNulls off drops the name as well. Strings are escaped as JSON requires; characters
 * outside ASCII, such as Kannada letters, are written as they are.
 */
public class JsonWriter2 implements Closeable, Flushable {
    /**
     * Nesting states kept on the stack. DANGLING_NAME marks an object whose name has been written
     * but whose value has not.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_ARRAY = 2;
    private static final int NONEMPTY_ARRAY = 3;
    private static final int EMPTY_OBJECT = 4;
    private static final int DANGLING_NAME = 5;
    private static final int NONEMPTY_OBJECT = 6;

    public final Writer out;
    /** Allows several top-level values, NaN and infinities. */
    public boolean lenient;
    /** Also escapes the characters that are special in HTML: &lt; &gt; &amp; = '. */
    public boolean htmlSafe;
    /**
     * When false, nullValue after a name writes neither the name nor null.
     */
    public boolean serializeNulls = true;
    /** Put before each nesting level on its own line; empty writes everything on one line. */
    public String indent = "";
    /** Written between a name and its value. */
    public String separator = ":";

    /**
     * States of the open scopes, innermost last; stack[0] is the document state. open doubles the
     * array when it is full, so nesting depth has no fixed limit.
     */
    private int[] stack = new int[32];
    /**
     * Starts at 1 for the document slot. close sets it to 0, after which name throws.
     */
    private int stackSize = 1;
    /**
     * The name passed to name that has not been written yet; at most one is pending at a time.
     */
    private String deferredName;

    public JsonWriter2(Writer out) {
        this.out = out;
        stack[0] = EMPTY_DOCUMENT;
    }

    public JsonWriter2 beginArray() throws IOException {
        writeDeferredName();
        return open(EMPTY_ARRAY, '[');
    }

    public JsonWriter2 endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonWriter2 beginObject() throws IOException {
        writeDeferredName();
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriter2 endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    public JsonWriter2 name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // A second name before a value, or a name on a closed writer, is a state error. The name
        // is only stored here; the next value or nesting call writes it.
        if (deferredName != null || stackSize == 0) {
            throw new IllegalStateException();
        }
        int context = stack[stackSize - 1];
        if (context != EMPTY_OBJECT && context != NONEMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        deferredName = name;
        return this;
    }

    public JsonWriter2 value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        string(value);
        return this;
    }

    public JsonWriter2 value(boolean value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(value ? "true" : "false");
        return this;
    }

    public JsonWriter2 value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        return value(value.booleanValue());
    }

    public JsonWriter2 value(long value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(Long.toString(value));
        return this;
    }

    public JsonWriter2 value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        String string = value.toString();
        // Non-finite numbers are caught by their toString form; for example, Double.NaN gives
        // "NaN". When lenient is set they are written unquoted.
        if (!lenient && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writeDeferredName();
        beforeValue();
        out.write(string);
        return this;
    }

    /** Writes null; a pending name is dropped with it when serializeNulls is off. */
    public JsonWriter2 nullValue() throws IOException {
        if (deferredName != null) {
            if (serializeNulls) {
                writeDeferredName();
            } else {
                deferredName = null;
                return this;
            }
        }
        // With no pending name, for example inside an array, null is always written.
        beforeValue();
        out.write("null");
        return this;
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
        // A complete document has only the root slot, and its first value has set that slot to
        // NONEMPTY_DOCUMENT. An open array or object, or a document with nothing written, throws.
        if (stackSize > 1 || (stackSize == 1 && stack[0] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        stackSize = 0;
    }

    private JsonWriter2 open(int empty, char bracket) throws IOException {
        // beforeValue runs before the push, so the comma or separator belongs to the enclosing
        // scope.
        beforeValue();
        if (stackSize == stack.length) {
            stack = java.util.Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = empty;
        out.write(bracket);
        return this;
    }

    private JsonWriter2 close(int empty, int nonempty, char bracket) throws IOException {
        int context = stack[stackSize - 1];
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        // The scope is popped before newline, so the closing bracket is indented at the level of
        // the enclosing scope.
        stackSize--;
        // Only a scope that received a value puts its closing bracket on a new line; an empty one
        // closes as [] or {}.
        if (context == nonempty) {
            newline();
        }
        out.write(bracket);
        return this;
    }

    private void writeDeferredName() throws IOException {
        if (deferredName != null) {
            int context = stack[stackSize - 1];
            // A comma goes before every name except the object's first.
            if (context == NONEMPTY_OBJECT) {
                out.write(',');
            } else if (context != EMPTY_OBJECT) {
                throw new IllegalStateException("Nesting problem.");
            }
            newline();
            // The object now waits for its value. beforeValue will write the separator and set
            // NONEMPTY_OBJECT.
            stack[stackSize - 1] = DANGLING_NAME;
            string(deferredName);
            deferredName = null;
        }
    }

    private void beforeValue() throws IOException {
        switch (stack[stackSize - 1]) {
            // A second top-level value is allowed only when lenient is set.
            case NONEMPTY_DOCUMENT:
                if (!lenient) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                // The first element of an array gets no comma.
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                newline();
                break;
            case NONEMPTY_ARRAY:
                out.write(',');
                newline();
                break;
            case DANGLING_NAME:
                out.write(separator);
                stack[stackSize - 1] = NONEMPTY_OBJECT;
                break;
            // EMPTY_OBJECT and NONEMPTY_OBJECT end up here, because a value inside an object needs
            // a name first.
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    private void newline() throws IOException {
        if (indent.isEmpty()) {
            return;
        }
        out.write('\n');
        // Writes one indent per open scope. stackSize counts the document slot, so the loop starts
        // at 1. For example, with indent "  " inside one object, stackSize is 2 and the output is
        // a newline and two spaces.
        for (int i = 1; i < stackSize; i++) {
            out.write(indent);
        }
    }

    private void string(String value) throws IOException {
        out.write('"');
        // last marks the start of the run not yet written, so plain characters between escapes are
        // copied in a single write.
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            if (c == '"') {
                replacement = "\\\"";
            } else if (c == '\\') {
                replacement = "\\\\";
            } else if (c == '\n') {
                replacement = "\\n";
            } else if (c == '\r') {
                replacement = "\\r";
            } else if (c == '\t') {
                replacement = "\\t";
            } else if (c == '\b') {
                replacement = "\\b";
            } else if (c == '\f') {
                replacement = "\\f";
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029'
                    || (htmlSafe && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\''))) {
                replacement = String.format("\\u%04x", (int) c);
            } else {
                continue;
            }
            if (last < i) {
                out.write(value, last, i - last);
            }
            out.write(replacement);
            last = i + 1;
        }
        // Copies the tail after the last escape. A string with no escapes is written whole here.
        if (last < length) {
            out.write(value, last, length - last);
        }
        out.write('"');
    }
}
