/*
 * Holds a single Holder reference and adds no behavior.
 */
package app.core;

public final class SessionHolderWrapper {
    public final Holder holder;

    public SessionHolderWrapper(Holder holder) {
        this.holder = holder;
    }
}
