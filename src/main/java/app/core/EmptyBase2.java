/*
 * Declares an empty, non-final class with no members or behavior.
 */
package app.core;

public class EmptyBase2 {}
