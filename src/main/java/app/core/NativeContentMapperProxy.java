/*
 * Client-side proxy over an IBinder for a remote native content ad mapper. Each getter sends an
 * empty request parcel under its own transaction code and reads one reply value. Binder results
 * are turned into local interfaces through asInterface. The getters that read the reply themselves
 * recycle the parcel afterwards, so it must not be used after that point.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeContentMapperProxy extends ProxyBase implements IInterface {
  public NativeContentMapperProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
  }

  public final IObjectWrapper getIcon() {
    return LogStrings.readInterface(transact(21, obtainParcel()));
  }

  public final IObjectWrapper getImages() {
    return LogStrings.readInterface(transact(15, obtainParcel()));
  }

  public final AdDisplay getVideoController() {
    // The transaction codes must match the ones the remote side expects; a different code calls a
    // different remote method or fails.
    Parcel parcel = transact(19, obtainParcel());
    AdDisplay videoController = AdDisplayStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return videoController;
  }

  public final ImageInfo getAdvertiser() {
    Parcel parcel = transact(5, obtainParcel());
    ImageInfo advertiser = AdImage.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return advertiser;
  }

  public final IObjectWrapper getMediaView() {
    return LogStrings.readInterface(transact(20, obtainParcel()));
  }

  public final Bundle getExtras() {
    Parcel parcel = transact(13, obtainParcel());
    Bundle extras = ParcelHelper.<Bundle>readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return extras;
  }

  public final AdDisplay getMediaContent() {
    Parcel parcel = transact(16, obtainParcel());
    AdDisplay mediaContent = AdDisplayStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return mediaContent;
  }
}
