/*
 * Timeout exception for player operations; it keeps the operation code and maps it to a fixed
 * message.
 */
package app.core;

import java.util.concurrent.TimeoutException;

/** A player operation that did not finish in time: 1 release, 2 set foreground mode, 3 detach surface. */
public final class ErrorCode2 extends TimeoutException {
    public final int timeoutOperation;

    public ErrorCode2(int timeoutOperation) {
        // Codes outside 1 to 3 still construct, with the message "Undefined timeout."; for
        // example, 2 gives the foreground-mode text.
        super(timeoutOperation == 1 ? "Player release timed out."
                : timeoutOperation == 2 ? "Setting foreground mode timed out."
                : timeoutOperation == 3 ? "Detaching surface timed out." : "Undefined timeout.");
        this.timeoutOperation = timeoutOperation;
    }
}
