/*
 * Casts each event object to SessionListener and passes it the stored SessionEvent through
 * importItem, so other object types fail the cast.
 */
package app.core;

public final class CallbackAdapter implements Listener {
    public final SessionEvent handler;

    @Override
    public final void onEvent(Object callback) {
        final SessionEvent handler = this.handler;
        ((SessionListener) callback).importItem(handler);
    }

    public CallbackAdapter(SessionEvent handler) {
        this.handler = handler;
    }
}
