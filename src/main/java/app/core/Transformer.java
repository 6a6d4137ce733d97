/*
 * Generic marker interface with type parameters F and T and no methods.
 */
package app.core;

public interface Transformer<F, T> {
}
