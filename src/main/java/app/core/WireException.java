/*
 * Checked IOException subtype that carries only a message and no cause.
 */
package app.core;

import java.io.IOException;

public final class WireException extends IOException {

    public WireException(String message) {
        super(message);
    }
}
