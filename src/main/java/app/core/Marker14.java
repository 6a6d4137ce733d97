package app.core;

/**
 * Has no methods; implementers are recognised by type alone.
 */
public interface Marker14 {
    // marker interface
}
