/*
 * Connection-failure listener that fails a shared SettableFuture with a RuntimeException when the
 * client reports a failed connection.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler implements BaseGmsClient.OnConnectionFailedListener {
  public final ConnectionOwner owner;
  public final SettableFuture future;

  public ConnectionFailureHandler(ConnectionOwner connector, SettableFuture future) {
    this.owner = connector;
    this.future = future;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    // The future is failed while holding the owner's lock, which orders it with other code that
    // takes that lock.
    synchronized (this.owner.lock) {
      this.future.setException(new RuntimeException("Connection failed."));
    }
  }
}
