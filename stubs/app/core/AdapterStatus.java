// Stand-in for the ads SDK's custom click listener of a custom template ad.
package app.core;

import android.os.RemoteException;

/** Told when an asset of a custom template ad is clicked; kept by template id. */
public interface AdapterStatus {
    void onCustomClick(NativeAdImpl ad, String assetName) throws RemoteException;
}
