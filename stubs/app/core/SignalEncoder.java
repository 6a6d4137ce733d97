// Stand-in for the ads SDK's encoder of the signal message into the signal string.
package app.core;

import android.util.Base64;

/** Encodes a signal message into the string sent with a click or a query. */
public final class SignalEncoder {
    /** Prepares the encoder's keys; they come from the ad service, so there is nothing to prepare. */
    public static void initialize() {
    }

    /** Prepares the encoder with the shared state's keys; they come from the ad service, so there is nothing to prepare. */
    public static void initialize(SharedState2 state) {
    }

    /** The message's bytes as URL-safe Base64; the query is not mixed in here. */
    public static String encode(SignalResponse message, String query) {
        return Base64.encodeToString(message.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
