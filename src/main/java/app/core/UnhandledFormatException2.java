/*
 * Checked exception whose message is the given AudioFormatInfo's toString text.
 */
package app.core;

public final class UnhandledFormatException2 extends Exception {
    public UnhandledFormatException2(AudioFormatInfo info) {
        super("Unhandled format: " + info);
    }
}
