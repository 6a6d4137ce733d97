/*
 * Factory whose get returns a new EmptyHolder7 each time.
 */
package app.core;

public final class UiComponentProvider implements Factory {
    @Override
    public final Object get() {
        return new EmptyHolder7();
    }
}
