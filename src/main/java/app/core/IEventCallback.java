/*
 * Binder interface that passes a named event with its string data.
 */
package app.core;

import android.os.IInterface;

public interface IEventCallback extends IInterface {
  void notifyEvent(String eventName, String data);
}
