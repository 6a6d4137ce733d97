/*
 * One callback, receiving the IOException that occurred during loading.
 */
package app.core;

import java.io.IOException;

/**
 * Told, on the event handler's thread, about errors while a progressive period loads.
 */
public interface MediaEventListener {
    void onLoadError(IOException error);
}
