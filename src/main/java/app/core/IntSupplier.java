/*
 * Single-method interface that supplies an int value through getValue.
 */
package app.core;

public interface IntSupplier {
    int getValue();
}
