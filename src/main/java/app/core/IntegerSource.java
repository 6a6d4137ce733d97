/*
 * Gives MutableList of Integer its own interface type, adding no members.
 */
package app.core;

public interface IntegerSource extends MutableList<Integer> {}
