/*
 * Replays an already-built JSON element tree through the JsonReader2 token API, so code written
 * for the streaming reader can consume tree nodes. A stack holds nodes and iterators: beginObject
 * and beginArray push an iterator above their container, nextName pushes a member's value, and
 * each value read pops that value and bumps the parent slot's counter. peek derives the next token
 * from the top of the stack and, inside arrays, pushes the next element as a side effect.
 * pathNames and pathIndices run parallel to the stack and feed getPath for error messages.
 */
package app.core;

import java.io.Reader;
import java.util.Iterator;
import java.util.Map;

public final class JsonTreeReader extends JsonReader2 {

    /**
     * The superclass needs a Reader, but all data comes from the tree, so any read or close
     * reaching this reader raises AssertionError.
     */
    public static final Reader UNSUPPORTED_READER = new Reader() {
        @Override
        public void close() {
            throw new AssertionError();
        }

        @Override
        public int read(char[] buffer, int offset, int len) {
            throw new AssertionError();
        }
    };

    /**
     * Placed as the only stack entry by close, so that any later peek throws "JsonReader is
     * closed".
     */
    public static final Object CLOSED_SENTINEL = new Object();

    /**
     * Each iterator sits directly above the JsonObject or JsonArray it walks; peek and getPath
     * rely on that pairing.
     */
    public Object[] stack;
    public int stackSize;
    /**
     * At an object iterator's slot, this holds the name of the member being read.
     */
    public String[] pathNames;
    /**
     * At an array iterator's slot, this holds the index of the element being read; consumed values
     * increment it.
     */
    public int[] pathIndices;

    public JsonTreeReader(JsonElement element) {
        super(UNSUPPORTED_READER);
        this.stack = new Object[32];
        this.stackSize = 0;
        this.pathNames = new String[32];
        this.pathIndices = new int[32];
        push(element);
    }

    /**
     * Builds the suffix appended to error messages, holding the current path.
     */
    private String describePath() {
        return LogStrings.newBuilderWith(" at path ").append(getPath()).toString();
    }

    @Override
    public void nextNull() {
        expect(JsonToken2.NULL);
        pop();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
    }

    /**
     * On mismatch peek runs again to build the message. Inside an array the element is already
     * pushed, so the second call reports the same token.
     */
    public final void expect(JsonToken2 expected) {
        if (peek() != expected) {
            throw new IllegalStateException("Expected " + expected + " but was " + peek() + describePath());
        }
    }

    @Override
    public void endObject() {
        // The two pops remove the exhausted iterator and then the JsonObject under it.
        expect(JsonToken2.END_OBJECT);
        pop();
        pop();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
    }

    @Override
    public long nextLong() {
        JsonToken2 token = peek();
        // STRING is accepted too: text "42" parses to 42, while non-numeric text throws
        // NumberFormatException and leaves the value on the stack.
        if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
            throw new IllegalStateException("Expected " + JsonToken2.NUMBER + " but was " + token + describePath());
        }

        JsonPrimitive primitive = (JsonPrimitive) peekStack();
        long result = primitive.value instanceof Number
                ? primitive.getAsNumber().longValue()
                : Long.parseLong(primitive.getAsString());
        pop();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
        return result;
    }

    @Override
    public void skipName() {
        // At a name, the member is read so its value is pushed; the recorded name two slots down,
        // at the iterator, is then set to "null". Otherwise the current value itself is popped.
        if (peek() == JsonToken2.NAME) {
            nextName();
            pathNames[stackSize - 2] = "null";
        } else {
            pop();
            if (stackSize > 0) {
                pathNames[stackSize - 1] = "null";
            }
        }
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
    }

    @Override
    public void beginArray() {
        expect(JsonToken2.BEGIN_ARRAY);
        JsonArray array = (JsonArray) peekStack();
        push(array.iterator());
        // Starts the new array iterator's index at 0, so the first element reports as [0].
        pathIndices[stackSize - 1] = 0;
    }

    public final Object peekStack() {
        return stack[stackSize - 1];
    }

    @Override
    public String nextName() {
        expect(JsonToken2.NAME);
        Iterator iterator = (Iterator) peekStack();
        Map.Entry entry = (Map.Entry) iterator.next();
        String name = (String) entry.getKey();
        // The name is recorded at the iterator's slot before the value is pushed above it, so
        // getPath shows the member while its value is read.
        pathNames[stackSize - 1] = name;
        push(entry.getValue());
        return name;
    }

    @Override
    public void beginObject() {
        expect(JsonToken2.BEGIN_OBJECT);
        JsonObject object = (JsonObject) peekStack();
        // Members are visited in the iteration order of the object's members map.
        push(object.members.entrySet().iterator());
    }

    @Override
    public void endArray() {
        expect(JsonToken2.END_ARRAY);
        pop();
        pop();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
    }

    /**
     * Clearing the slot drops the stack's reference to the popped node.
     */
    public final Object pop() {
        Object[] bucket = stack;
        int newSize = stackSize - 1;
        stackSize = newSize;
        Object result = bucket[newSize];
        bucket[newSize] = null;
        return result;
    }

    @Override
    public void close() {
        // Replaces the whole stack so the tree is released and later calls fail in peek.
        stack = new Object[] { CLOSED_SENTINEL };
        stackSize = 1;
    }

    @Override
    public boolean hasNext() {
        // Because peek may push the next array element, calling hasNext changes the stack without
        // consuming anything.
        JsonToken2 token = peek();
        return token != JsonToken2.END_OBJECT && token != JsonToken2.END_ARRAY;
    }

    @Override
    public double nextDouble() {
        JsonToken2 token = peek();
        if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
            throw new IllegalStateException("Expected " + JsonToken2.NUMBER + " but was " + token + describePath());
        }

        JsonPrimitive primitive = (JsonPrimitive) peekStack();
        double result;
        if (primitive.value instanceof Number) {
            result = primitive.getAsNumber().doubleValue();
        } else {
            result = Double.parseDouble(primitive.getAsString());
        }
        // In strict mode a STRING "NaN" or "Infinity" parses and is then rejected here; the
        // lenient flag comes from the superclass.
        if (!lenient && (Double.isNaN(result) || Double.isInfinite(result))) {
            throw new NumberFormatException("JSON forbids NaN and infinities: " + result);
        }

        pop();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
        return result;
    }

    @Override
    public JsonToken2 peek() {
        // An empty stack means the root value has been fully consumed.
        if (stackSize == 0) {
            return JsonToken2.END_DOCUMENT;
        }

        Object current = peekStack();
        if (current instanceof Iterator) {
            // The container just below the iterator decides whether an exhausted iterator ends an
            // object or an array.
            boolean isObjectIterator = stack[stackSize - 2] instanceof JsonObject;
            Iterator it = (Iterator) current;
            if (!it.hasNext()) {
                return isObjectIterator ? JsonToken2.END_OBJECT : JsonToken2.END_ARRAY;
            }
            if (isObjectIterator) {
                return JsonToken2.NAME;
            }
            // In an array the element is pushed now and classified by recursion, so the following
            // read finds it on top.
            push(it.next());
            return peek();
        } else if (current instanceof JsonObject) {
            return JsonToken2.BEGIN_OBJECT;
        } else if (current instanceof JsonArray) {
            return JsonToken2.BEGIN_ARRAY;
        } else if (current instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) current).value;
            if (value instanceof String) {
                return JsonToken2.STRING;
            } else if (value instanceof Boolean) {
                return JsonToken2.BOOLEAN;
            } else if (value instanceof Number) {
                return JsonToken2.NUMBER;
            } else {
                // A JsonPrimitive holding anything other than a String, Boolean or Number is
                // treated as impossible.
                throw new AssertionError();
            }
        } else if (current instanceof JsonNull) {
            return JsonToken2.NULL;
        } else if (current == CLOSED_SENTINEL) {
            throw new IllegalStateException("JsonReader is closed");
        } else {
            throw new AssertionError();
        }
    }

    @Override
    public int nextInt() {
        JsonToken2 token = peek();
        if (token != JsonToken2.NUMBER && token != JsonToken2.STRING) {
            throw new IllegalStateException("Expected " + JsonToken2.NUMBER + " but was " + token + describePath());
        }

        JsonPrimitive primitive = (JsonPrimitive) peekStack();
        // Numeric values are narrowed with intValue(); text goes through Integer.parseInt, which
        // throws for values outside the int range.
        int result = primitive.value instanceof Number
                ? primitive.getAsNumber().intValue()
                : Integer.parseInt(primitive.getAsString());
        pop();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
        return result;
    }

    @Override
    public String getPath() {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        // Each container with an iterator above it adds one step. After beginObject, nextName "a",
        // beginArray and one nextInt on {"a":[1,2]}, the stack is object, iterator "a", array,
        // iterator with index 1, giving "$.a[1]".
        for (int i = 0; i < stackSize; i++) {
            if (stack[i] instanceof JsonArray) {
                i++;
                if (stack[i] instanceof Iterator) {
                    sb.append('[');
                    sb.append(pathIndices[i]);
                    sb.append(']');
                }
            } else if (stack[i] instanceof JsonObject) {
                i++;
                if (stack[i] instanceof Iterator) {
                    sb.append('.');
                    // Before the first nextName the name is null, so the path ends in a bare "."
                    // such as "$.".
                    if (pathNames[i] != null) {
                        sb.append(pathNames[i]);
                    }
                }
            }
        }
        return sb.toString();
    }

    @Override
    public boolean nextBoolean() {
        expect(JsonToken2.BOOLEAN);
        boolean result = ((JsonPrimitive) pop()).getAsBoolean();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
        return result;
    }

    public final void push(Object value) {
        // Capacity doubles, for example from 32 to 64. The three arrays are copied together so
        // their slots stay aligned with the stack.
        if (stackSize == stack.length) {
            int newCapacity = stackSize * 2;
            Object[] newStack = new Object[newCapacity];
            int[] newIndices = new int[newCapacity];
            String[] newNames = new String[newCapacity];
            System.arraycopy(stack, 0, newStack, 0, stackSize);
            System.arraycopy(pathIndices, 0, newIndices, 0, stackSize);
            System.arraycopy(pathNames, 0, newNames, 0, stackSize);
            stack = newStack;
            pathIndices = newIndices;
            pathNames = newNames;
        }
        stack[stackSize++] = value;
    }

    @Override
    public String nextString() {
        JsonToken2 token = peek();
        // NUMBER is accepted as well and returned through getAsString.
        if (token != JsonToken2.STRING && token != JsonToken2.NUMBER) {
            throw new IllegalStateException("Expected " + JsonToken2.STRING + " but was " + token + describePath());
        }
        String result = ((JsonPrimitive) pop()).getAsString();
        if (stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
        return result;
    }

    @Override
    public String toString() {
        // Gives only the class name, "JsonTreeReader", without any position.
        return JsonTreeReader.class.getSimpleName();
    }
}
