/*
 * Wraps one RemoteServiceInterface, exposed as the final delegate field.
 */
package app.core;

public final class DelegatingHolder implements NonnullDefault {
    public final RemoteServiceInterface delegate;

    public DelegatingHolder(RemoteServiceInterface delegate) {
        this.delegate = delegate;
    }
}
