/*
 * Binder interface whose one callback delivers a string message.
 */
package app.core;

import android.os.IInterface;

public interface Timer2 extends IInterface {
  void onMessage(String content);
}
