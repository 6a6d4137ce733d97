/*
 * Holds one shared Clock2, created when this class is first initialized.
 */
package app.core;

public final class ClockHolder2 {
    public static final Clock2 instance = new Clock2();
}
