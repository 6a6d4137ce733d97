/*
 * Thrown for an unpaired surrogate, with a message built from its index and the total length.
 */
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int total) {
        super(LogStrings.format5(54, "Unpaired surrogate at index ", index, " of ", total));
    }
}
