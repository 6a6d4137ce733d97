/*
 * Listener that writes its fixed key and value into the StringSink passed as the event; any other
 * event type throws ClassCastException.
 */
package app.core;

public final class StringPairSetter implements Listener {
    public final String key;
    public final String value;

    @Override
    public final void onEvent(final Object o) {
        final String key = this.key;
        final String value = this.value;
        ((StringSink)o).put(key, value);
    }

    public StringPairSetter(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
