/*
 * Wraps a remote ads service as native ad data, copying what it can in the constructor. Images
 * come from the scopes list, custom templates from the features list and the main image from the
 * extras, and a loader is built for the session. Each remote call sits in its own try block, so a
 * RemoteException in one step is logged and the later steps still run. In that case the affected
 * list stays empty or the main image stays null.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdData extends NativeAdBase {
  public final AdsService delegate;
  public final List<NativeImage> images = new ArrayList();
  public final AdHelper helper = new AdHelper();
  public final NativeImage mainImage;
  public final List<Object> customTemplates = new ArrayList();

  public NativeAdData(AdsService ads) {
    this.delegate = ads;
    try {
      ImageInfo iPic;
      List scopes = ads.getScopes();
      if (scopes != null) {
        // Only binder entries become images. A local implementation of the image interface is used
        // directly; otherwise the binder is wrapped in a proxy.
        for (Object image : scopes) {
          if (image instanceof IBinder) {
            IBinder binder = (IBinder) image;
            if (binder == null) {
              iPic = null;
            } else {
              IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              if (queryLocalInterface instanceof ImageInfo) {
                iPic = (ImageInfo) queryLocalInterface;
              } else {
                iPic = new ImageInfoProxy(binder);
              }
            }
          } else {
            iPic = null;
          }
          if (iPic != null) {
            this.images.add(new NativeImage(iPic));
          }
        }
      }
    } catch (RemoteException e) {
      LogUtil.logErrorWithThrowable("", e);
    }
    try {
      List features = this.delegate.getFeatures();
      if (features != null) {
        for (Object item : features) {
          TokenSource2 source;
          if (item instanceof IBinder) {
            source = MuteThisAdReasonStub.asInterface((IBinder) item);
          } else {
            source = null;
          }
          // Non-binder entries, and binders that convert to null, are skipped rather than added.
          if (source != null) {
            this.customTemplates.add(new TokenSourceWrapper(source));
          }
        }
      }
    } catch (RemoteException e2) {
      LogUtil.logErrorWithThrowable("", e2);
    }
    NativeImage image;
    try {
      ImageInfo imageInfo = this.delegate.getExtras();
      if (imageInfo != null) {
        image = new NativeImage(imageInfo);
      } else {
        image = null;
      }
    } catch (RemoteException e3) {
      LogUtil.logErrorWithThrowable("", e3);
      image = null;
    }
    // Assigned once after the try block, so the final field is set on both the success path and
    // the failure path.
    this.mainImage = image;
    try {
      if (this.delegate.getSession() != null) {
        new NativeAdImageLoader(this.delegate.getSession());
      }
    } catch (RemoteException e4) {
      LogUtil.logErrorWithThrowable("", e4);
    }
  }
}
