/*
 * Holds a single SignalsProvider3, created when this class initializes.
 */
package app.core;

public final class ValueHolder4 {
    public static final SignalsProvider3 instance = new SignalsProvider3();
}
