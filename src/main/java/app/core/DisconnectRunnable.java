/*
 * Reports a disconnect to the given listener with status code 2 and a fixed message when run.
 */
package app.core;

public final class DisconnectRunnable implements Runnable {
 public final ConnectionListener instance;
 public DisconnectRunnable(ConnectionListener listener) {
  this.instance = listener;
 }
 @Override
 public final void run() {
  this.instance.notifyStatus(2, "Service disconnected");
 }
}
