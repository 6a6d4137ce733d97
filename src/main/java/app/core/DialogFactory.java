/*
 * Factory whose get returns a new StringPair on every call.
 */
package app.core;

public final class DialogFactory implements Factory {
    @Override public final Object get() {
        return new StringPair();
    }
}
