/*
 * Callback interface that receives a single boolean result.
 */
package app.core;

public interface BooleanListener {
   void onValue(boolean ok);
}
