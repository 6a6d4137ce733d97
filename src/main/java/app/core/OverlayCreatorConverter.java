/*
 * Converts a raw binder into an OverlayCreator. A null binder gives null. If the binder has a
 * local implementation of the overlay creator interface in this process, that object is returned
 * directly. Otherwise the binder is wrapped in an OverlayCreatorProxy for calls to another
 * process.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class OverlayCreatorConverter implements ValueConverter {
  public static final ValueConverter INSTANCE = new OverlayCreatorConverter();

  @Override
  public final Object asInterface(Object obj) {
    OverlayCreator iBinder;
    int i = BaseDataHolder.FLAG_NONE;
    if (obj == null) {
      iBinder = null;
    } else {
      // A local interface exists only when the binder lives in this process, which lets calls skip
      // parceling.
      IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
      if (queryLocalInterface instanceof OverlayCreator) {
        iBinder = (OverlayCreator) queryLocalInterface;
      } else {
        iBinder = new OverlayCreatorProxy((IBinder) obj);
      }
    }
    return iBinder;
  }
}
