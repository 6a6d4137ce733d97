/*
 * Callback with one method that receives an event object of the type parameter.
 */
package app.core;

public interface Listener<ListenerT> {
    void onEvent(ListenerT listener);
}
