package app.core;

/**
 * Makes primitives of type {@code P} from the keys of one key type.
 */
public interface PrimitiveKeyManager<P> {
}
