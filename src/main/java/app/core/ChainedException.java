/*
 * Checked exception that carries a message together with the throwable that caused it.
 */
package app.core;

public class ChainedException extends Exception {
    public ChainedException(String str, Throwable th) {
        super(str, th);
    }
}
