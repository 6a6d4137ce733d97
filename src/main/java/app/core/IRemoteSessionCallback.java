/*
 * Android binder interface for delivering an intent, sending a command string with an argument and
 * an object wrapper, and disconnecting.
 */
package app.core;

import android.content.Intent;
import android.os.IInterface;

public interface IRemoteSessionCallback extends IInterface {
   void handleIntent(Intent intent);

   void sendCommand(IObjectWrapper wrapper, String command, String argument);

   void disconnect();
}
