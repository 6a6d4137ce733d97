/*
 * Decodes incoming binder transactions for a media content interface and answers each from the
 * NativeMediaContent that this object is cast to, so a subclass that is not one throws
 * ClassCastException on any handled code. Unknown codes return false; handled codes write no
 * exception and then their result. All handled codes except 3 and 4 depend on a boolean flag read
 * through ClientSingletons: when it is off, aspect ratio, duration and current time are 0, the
 * video controller is null, the has-video value is 0 and a listener is not stored.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends BinderStub implements MediaContentInterface {
  public MediaContentStub() {
    super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      default:
        return false;
      // With the flag on, the aspect ratio is chosen in order: a non-zero stored ratio, else the
      // ad mapper's ratio, else the wrapped image, else the asset image's width over height, else
      // that image's wrapper. Example: a 1200 by 628 image gives about 1.91.
      case 2: {
        NativeMediaContent content = (NativeMediaContent) this;
        ConfigFlag<Boolean> flag = Flags.mediaAspectRatio;
        float aspectRatio = 0.0F;
        if (ClientSingletons.instance.flagReader.get(flag).booleanValue()) {
          NativeAdData2 assets = content.assets;
          float storedRatio;
          // The stored ratio is read under the assets' monitor, the same lock used when it is read
          // again below.
          synchronized (assets) {
            storedRatio = assets.mediaAspectRatio;
          }
          if (storedRatio != 0.0F) {
            NativeAdData2 currentAssets = content.assets;
            synchronized (currentAssets) {
              aspectRatio = currentAssets.mediaAspectRatio;
            }
          } else if (content.assets.getAdMapper() != null) {
            try {
              aspectRatio = content.assets.getAdMapper().getAspectRatio();
            } catch (RemoteException e) {
              LogUtil.logErrorWithThrowable("Remote exception getting video controller aspect ratio.", e);
            }
          } else {
            IObjectWrapper wrappedImage = content.wrappedImage;
            if (wrappedImage != null) {
              aspectRatio = NativeMediaContent.aspectRatioOf(wrappedImage);
            } else {
              ImageInfo image = content.assets.getImage();
              if (image != null) {
                // A width or height of -1 counts as unknown and gives 0 here.
                if (image.getWidth() != -1 && image.getHeight() != -1) {
                  aspectRatio = (float) image.getWidth() / image.getHeight();
                } else {
                  aspectRatio = 0.0F;
                }
                // Also catches a ratio of 0 from a zero width, such as 0 by 500, and then asks the
                // image's wrapper instead.
                if (aspectRatio == 0.0F) {
                  aspectRatio = NativeMediaContent.aspectRatioOf(image.getWrapper());
                }
              }
            }
          }
        }
        reply.writeNoException();
        reply.writeFloat(aspectRatio);
        break;
      }
      case 3: {
        // Stores the caller's wrapper with no flag check; it is used by case 2 ahead of the asset
        // image.
        IObjectWrapper wrappedImage = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ((NativeMediaContent) this).wrappedImage = wrappedImage;
        reply.writeNoException();
        break;
      }
      case 4: {
        IObjectWrapper wrappedImage = ((NativeMediaContent) this).getWrappedImage();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, wrappedImage);
        break;
      }
      case 5: {
        NativeMediaContent content = (NativeMediaContent) this;
        ConfigFlag<Boolean> flag = Flags.mediaVideoController;
        float duration = ClientSingletons.instance.flagReader.get(flag).booleanValue()
            && content.assets.getAdMapper() != null
            ? content.assets.getAdMapper().getDuration() : 0.0F;
        reply.writeNoException();
        reply.writeFloat(duration);
        break;
      }
      case 6: {
        NativeMediaContent content = (NativeMediaContent) this;
        ConfigFlag<Boolean> flag = Flags.mediaVideoController;
        float currentTime = ClientSingletons.instance.flagReader.get(flag).booleanValue()
            && content.assets.getAdMapper() != null
            ? content.assets.getAdMapper().getCurrentTime() : 0.0F;
        reply.writeNoException();
        reply.writeFloat(currentTime);
        break;
      }
      case 7: {
        NativeMediaContent content = (NativeMediaContent) this;
        ConfigFlag<Boolean> flag = Flags.mediaVideoController;
        // With the flag on but no ad mapper, a null interface is written.
        IInterface videoController = ClientSingletons.instance.flagReader.get(flag).booleanValue()
            ? content.assets.getAdMapper() : null;
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, videoController);
        break;
      }
      case 8: {
        NativeMediaContent content = (NativeMediaContent) this;
        ConfigFlag<Boolean> flag = Flags.mediaVideoController;
        // Written as an int, 1 when the flag is on and an ad mapper exists, else 0.
        int hasVideoContent = ClientSingletons.instance.flagReader.get(flag).booleanValue()
            && content.assets.getAdMapper() != null ? 1 : 0;
        reply.writeNoException();
        ClassLoader loader = ParcelUtils.classLoader;
        reply.writeInt(hasVideoContent);
        break;
      }
      // A listener in the same process is used as-is; otherwise the binder is wrapped. A null
      // binder clears the listener. The listener is set only on an MediaListenerHolder, under that
      // controller's lock.
      case 9: {
        IBinder binder = data.readStrongBinder();
        MediaListenerHolder2 listener = null;
        if (binder != null) {
          IInterface localListener = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
          if (localListener instanceof MediaListenerHolder2) {
            listener = (MediaListenerHolder2) localListener;
          } else {
            listener = new MediaListenerHolder2(binder);
          }
        }
        NativeMediaContent content = (NativeMediaContent) this;
        ConfigFlag<Boolean> flag = Flags.mediaVideoController;
        // Besides the holder check noted above, the flag must be on; otherwise the listener read
        // above is discarded, and the reply is the same either way.
        if (ClientSingletons.instance.flagReader.get(flag).booleanValue()
            && content.assets.getAdMapper() instanceof MediaListenerHolder) {
          MediaListenerHolder videoController = (MediaListenerHolder) content.assets.getAdMapper();
          Object controllerLock = videoController.lock;
          synchronized (controllerLock) {
            videoController.mediaContentListener = listener;
          }
        }
        reply.writeNoException();
        break;
      }
    }
    // Every handled code reports the transaction as consumed.
    return true;
  }
}
