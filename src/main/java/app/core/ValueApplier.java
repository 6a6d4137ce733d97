package app.core;

/**
 * A function object that applies a given value to a {@link FirebaseService}.
 */
public final class ValueApplier implements FirebaseCallback {
    public final String value;

    /**
     * The value is kept as given and passed unchanged on each apply.
     */
    public ValueApplier(String value) {
        this.value = value;
    }

    @Override
    public void apply(FirebaseService app) {
        app.applyValue(value);
    }
}
