/*
 * Names an encoder of T that writes through a ValueWriter2 and adds no members.
 */
package app.core;

public interface Codec<T> extends ValueEncoder<T, ValueWriter2> {}
