/*
 * When called, passes the payload's data to the shared URL builder and returns the result.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class PayloadCallable implements Callable {
    public final Payload3 payload;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Payload3 payload2 = this.payload;
        // Throws NullPointerException when the callable was built with a null payload.
        Objects.requireNonNull(payload2);
        return AppComponents.instance.urlBuilder.build(payload2.data);
    }

    public PayloadCallable(Payload3 payload) {
        this.payload = payload;
    }
}
