/*
 * Single method: provide returns the bound value, typed as Object.
 */
package app.core;

/**
 * A generated binding that hands out the value one module holds.
 */
public interface DependencyFactory4 {
    Object provide();
}
