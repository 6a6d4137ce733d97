package app.core;

/**
 * Makes new keys of type {@code K} from key format messages of type {@code F}.
 */
public abstract class KeyProtoFactory<F, K> {
    public final Class<F> keyFormatClass;

    public KeyProtoFactory(Class<F> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }
}
