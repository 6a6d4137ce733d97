/*
 * A Runnable that, when run, hands the stored overlay parcel and the bridge's V field to the
 * static Network.launch, with a final argument of true.
 */
package app.core;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbye;

/**
 * Task that launches the overlay described by the parcel.
 */
public final class OverlayLauncher implements Runnable {
  public final AdOverlayInfoParcel overlayInfo;
  public final zzbye bridge;

  public OverlayLauncher(zzbye bridge, AdOverlayInfoParcel overlayInfo) {
    this.bridge = bridge;
    this.overlayInfo = overlayInfo;
  }

  @Override
  public final void run() {
    Network network = AppComponents.instance.network;
    Network.launch(this.bridge.V, this.overlayInfo, true);
  }
}
