/*
 * Listener that casts each event to Editor and puts the stored key and value pair into it.
 */
package app.core;

@SuppressWarnings("unused") public final class PairSetter implements Listener {
    public final String key;
    public final String value;

    public PairSetter(String key, String value){
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onEvent(Object event){
        String k = key;
        String v = value;
        ((Editor) event).put(k, v);
    }
}
