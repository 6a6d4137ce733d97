/*
 * Checked exception that carries only a message.
 */
package app.core;

public final class SimpleException extends Exception {
    public SimpleException(String str) {
        super(str);
    }
}
