/*
 * Checked exception whose message names the sample rate, channel count and encoding, for example
 * "Unhandled format: 44100 Hz, 2 channels in encoding 3".
 */
package app.core;

public final class UnhandledFormatException extends Exception {

    public UnhandledFormatException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
