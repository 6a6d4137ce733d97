/*
 * Answers binder calls for a native custom-template ad by transaction code. Each case reads its
 * arguments from data, acts on the NativeAdImpl2 that this stub must be, and writes a no-exception
 * header followed by any result into reply. Asset lookups read the asset maps from the shared ad
 * data while holding its lock. The session codes release, query, start and attach the ad's session
 * holder.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class NativeAdTemplateStub extends BinderStub implements NativeCustomTemplateAdApi {
    public NativeAdTemplateStub() {
        // The descriptor string is the interface token that identifies this stub to callers.
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean result = false;
        switch (code) {
            case 1:
                String assetName = data.readString();
                NativeAdData2 stringData = ((NativeAdImpl2) this).adData;
                ArrayBackedMap<String, String> stringAssets;
                // Only the map reference is fetched under the data's lock, and the lookup after it
                // runs without the lock.
                synchronized (stringData) {
                    stringAssets = stringData.stringAssets;
                }
                // A name with no matching text asset replies null.
                String asset = stringAssets.getOrDefault(assetName, null);
                reply.writeNoException();
                reply.writeString(asset);
                return true;
            case 2:
                String assetName2 = data.readString();
                NativeAdData2 imageData = ((NativeAdImpl2) this).adData;
                ArrayBackedMap<String, AdImage> imageAssets;
                synchronized (imageData) {
                    imageAssets = imageData.objectAssets;
                }
                // Image assets are sent as binder interfaces rather than as flattened values.
                ImageInfo image = imageAssets.getOrDefault(assetName2, null);
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, image);
                return true;
            case 3:
                NativeAdImpl2 listImpl = (NativeAdImpl2) this;
                NativeAdData2 listImageData = listImpl.adData;
                ArrayBackedMap<String, AdImage> imageMap;
                synchronized (listImageData) {
                    imageMap = listImageData.objectAssets;
                }
                NativeAdData2 listStringData = listImpl.adData;
                ArrayBackedMap<String, String> stringMap;
                synchronized (listStringData) {
                    stringMap = listStringData.stringAssets;
                }
                // Image asset names first, then text asset names
                String[] names = new String[imageMap.size + stringMap.size];
                // For example, two images and three texts give five slots: the images fill 0 and
                // 1, and the texts fill 2 to 4.
                int index = 0;
                for (int j = 0; j < imageMap.size; j++) {
                    names[index] = imageMap.keyAt(j);
                    index++;
                }
                for (int j = 0; j < stringMap.size; j++) {
                    names[index] = stringMap.keyAt(j);
                    index++;
                }
                // Arrays.asList wraps the array as a fixed-size list for writeStringList.
                List<String> assetList = Arrays.asList(names);
                reply.writeNoException();
                reply.writeStringList(assetList);
                return true;
            case 4:
                String assetValue = ((NativeAdImpl2) this).adData.getPrice();
                reply.writeNoException();
                reply.writeString(assetValue);
                return true;
            case 5:
                String content = data.readString();
                ((NativeAdImpl2) this).setContent(content);
                reply.writeNoException();
                return true;
            case 6:
                ((NativeAdImpl2) this).notifyClicked();
                reply.writeNoException();
                return true;
            case 7:
                AdDisplay mapper = ((NativeAdImpl2) this).adData.getAdMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, mapper);
                return true;
            // Both fields are cleared after release, so a repeated call finds no holder and skips
            // release.
            case 8:
                NativeAdImpl2 impl = (NativeAdImpl2) this;
                if (impl.sessionHolder != null) {
                    impl.sessionHolder.release();
                }
                impl.sessionHolder = null;
                impl.session = null;
                reply.writeNoException();
                return true;
            case 9:
                // The context is wrapped in an object wrapper so it can cross the binder as an
                // interface.
                ContextWrapperEvent<Context> event = new ContextWrapperEvent<>(((NativeAdImpl2) this).context);
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, event);
                return true;
            case 10:
                IObjectWrapper wrapper = IObjectWrapper.factory.fromBinder(data.readStrongBinder());
                boolean allowed = ((NativeAdImpl2) this).isAllowed(wrapper);
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                // Booleans travel as an int, 1 for true and 0 for false.
                reply.writeInt(allowed ? 1 : 0);
                return true;
            case 11:
                reply.writeNoException();
                // Always answers with a null parcelable.
                ParcelUtils.writeParcelable(reply, null);
                return true;
            case 12:
                NativeAdImpl2 impl2 = (NativeAdImpl2) this;
                // True only when there is no live session holder (absent or released), native
                // media content exists, and plain media content is absent.
                if ((impl2.sessionHolder == null || impl2.sessionHolder.state.isReleased()) && impl2.adData.getMediaContentNative() != null) {
                    result = impl2.adData.getMediaContent() == null;
                }
                reply.writeNoException();
                ClassLoader loader2 = ParcelUtils.classLoader;
                reply.writeInt(result ? 1 : 0);
                return true;
            case 13:
                NativeAdImpl2 impl3 = (NativeAdImpl2) this;
                IObjectWrapper icon = impl3.adData.getIconImage();
                // Without an icon image no OMID binding happens: the warning is logged and false
                // is returned.
                if (icon != null) {
                    ObjectUnwrapUtil.instance.omidClient.bind(icon);
                    result = true;
                    // The onSdkLoaded event goes out only when native media content exists, but
                    // binding alone already yields true.
                    if (impl3.adData.getMediaContentNative() != null) {
                        impl3.adData.getMediaContentNative().sendEventParams("onSdkLoaded", new BundleParams<>());
                    }
                } else {
                    LogUtil.logWarning("Trying to start OMID session before creation.");
                }
                reply.writeNoException();
                ClassLoader loader3 = ParcelUtils.classLoader;
                reply.writeInt(result ? 1 : 0);
                return true;
            case 14:
                IObjectWrapper wrapper2 = IObjectWrapper.factory.fromBinder(data.readStrongBinder());
                NativeAdImpl2 impl4 = (NativeAdImpl2) this;
                Object unwrap = ContextWrapperEvent.unwrap(wrapper2);
                // If any condition is missing this does nothing, and the caller still gets a
                // normal reply.
                if ((unwrap instanceof View) && impl4.adData.getIconImage() != null && impl4.sessionHolder != null) {
                    impl4.sessionHolder.attach((View) unwrap);
                }
                reply.writeNoException();
                return true;
            case 15:
                ((NativeAdImpl2) this).destroy();
                reply.writeNoException();
                return true;
            // Returning false tells the binder layer that this code was not handled.
            default:
                return false;
        }
    }
}
