/*
 * A factory whose get returns the source's value field as it stands at call time, with nothing
 * cached.
 */
package app.core;

public final class HeldValueFactory implements Factory {
    public final HolderSource source;

    public HeldValueFactory(HolderSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
