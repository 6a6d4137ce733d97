/*
 * Checked exception for ad load failures, with an optional wrapped cause.
 */
package app.core;

public class AdLoadException extends Exception {
    public AdLoadException(String str) {
        super(str);
    }

    public AdLoadException(String str, Exception exc) {
        super(str, exc);
    }
}
