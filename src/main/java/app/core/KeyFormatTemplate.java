/*
 * An immutable pair: both fields are final and set once by the constructor.
 */
package app.core;

/**
 * A key format message with the output prefix type that keys made from it get.
 */
public final class KeyFormatTemplate<F> {
    public final F keyFormat;
    public final int outputPrefixType;

    public KeyFormatTemplate(F keyFormat, int outputPrefixType) {
        this.keyFormat = keyFormat;
        this.outputPrefixType = outputPrefixType;
    }
}
