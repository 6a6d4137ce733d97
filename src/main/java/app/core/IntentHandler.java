/*
 * Receives one intent to act on per call.
 */
package app.core;

import android.content.Intent;

/**
 * Handles one intent given to a service.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
