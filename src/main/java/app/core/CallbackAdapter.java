package app.core;

public final class CallbackAdapter implements Listener {
    public final EventData handler;

    @Override
    public final void onEvent(Object callback) {
        final EventData handler = this.handler;
        ((SessionListener) callback).importItem(handler);
    }

    public CallbackAdapter(EventData handler) {
        this.handler = handler;
    }
}
