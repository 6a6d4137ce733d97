/*
 * Keeps the owner's capabilities field current by storing new NetworkCapabilities on each change
 * and clearing the field to null when the network is lost. Both writes lock on the
 * NetworkCallbackHolder class, so readers that hold the same lock see a consistent value.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// ConnectivityManager.NetworkCallback 을 상속 받아 콜백 실행
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public final NetworkCallbackHolder owner;

   public NetworkStateCallback(NetworkCallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      synchronized (NetworkCallbackHolder.class) {
         owner.capabilities = networkCapabilities;
      }
   }

   @Override
   public final void onLost(Network network) {
      synchronized (NetworkCallbackHolder.class) {
         owner.capabilities = null;
      }
   }
}
