package app.core;

/**
 * Factory that returns the source's current value at call time, not a snapshot taken at
 * construction.
 */
public final class HeldValueFactory implements Factory {
    public final ValueSource source;

    public HeldValueFactory(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
