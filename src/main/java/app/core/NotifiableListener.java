/*
 * Callback interface invoked, with no arguments, when notified.
 */
package app.core;

public interface NotifiableListener {
   void onNotified();
}
