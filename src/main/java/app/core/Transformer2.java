/*
 * Generic callback producing a value from a FirebaseService.
 */
package app.core;

public interface Transformer2<T> {
    T transform(FirebaseService service);
}
