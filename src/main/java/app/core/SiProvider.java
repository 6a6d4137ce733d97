/*
 * Returns a new SessionInfo on every get call.
 */
package app.core;

public final class SiProvider implements Factory {
    @Override // app.core.Factory
    public final Object get() {
        return new SessionInfo();
    }
}
