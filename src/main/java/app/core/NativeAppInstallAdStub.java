/*
 * Binder stub for the native app-install ad interface. dispatchTransaction maps each transaction
 * code to a query or action on the RequestWrapper this object must be, reading arguments from data
 * and writing results to reply. Asset getters go through the wrapper's callback, a NativeAdData2,
 * while destroy, click, impression and touch calls go through its options. Each handled code
 * writes the no-exception header before any result and returns true; unknown codes return false.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdStub extends BinderStub implements NativeAppInstallAdInterface {
    public NativeAppInstallAdStub() {
        // Interface descriptor string handed to BinderStub.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IInterface wrap;
        // Every case casts this to RequestWrapper, so dispatch only works on RequestWrapper
        // instances.
        switch (code) {
            case 2:
                // Code 2 returns a new ContextWrapperEvent wrapping the options object as a strong
                // binder.
                wrap = new ContextWrapperEvent<>(((RequestWrapper) this).options);
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, wrap);
                break;
            case 3:
                String headline = ((RequestWrapper) this).callback.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 4:
                List rawImages = ((RequestWrapper) this).callback.getRawImages();
                reply.writeNoException();
                reply.writeList(rawImages);
                break;
            case 5:
                String body = ((RequestWrapper) this).callback.getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 6: {
                NativeAdData2 assets = ((RequestWrapper) this).callback;
                // The logo, star rating, store and price assets are read while holding the assets
                // object's monitor; the reply is written after the lock is released.
                synchronized (assets) {
                    wrap = assets.logo;
                }
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, wrap);
                break;
            }
            case 7:
                String callToAction = ((RequestWrapper) this).callback.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 8: {
                NativeAdData2 assets = ((RequestWrapper) this).callback;
                double starRating;
                synchronized (assets) {
                    starRating = assets.starRating;
                }
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            }
            case 9: {
                NativeAdData2 assets = ((RequestWrapper) this).callback;
                String store;
                synchronized (assets) {
                    store = assets.getStringAsset("store");
                }
                reply.writeNoException();
                reply.writeString(store);
                break;
            }
            case 10: {
                NativeAdData2 assets = ((RequestWrapper) this).callback;
                String price;
                synchronized (assets) {
                    price = assets.getStringAsset("price");
                }
                reply.writeNoException();
                reply.writeString(price);
                break;
            }
            case 11:
                Bundle extras = ((RequestWrapper) this).callback.getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                break;
            case 12:
                ((RequestWrapper) this).options.destroy();
                reply.writeNoException();
                break;
            case 13:
                wrap = ((RequestWrapper) this).callback.getAdMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, wrap);
                break;
            case 14:
                // Codes 14 to 16 read a Bundle argument from data before passing it on to options.
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ((RequestWrapper) this).options.performClick(bundle);
                reply.writeNoException();
                break;
            case 15:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                boolean handleClick = ((RequestWrapper) this).options.recordImpression(bundle2);
                reply.writeNoException();
                // The boolean result travels as an int: 1 for true, 0 for false.
                reply.writeInt(handleClick ? 1 : 0);
                break;
            case 16:
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ((RequestWrapper) this).options.reportTouchEvent(bundle3);
                reply.writeNoException();
                break;
            case 17:
                wrap = ((RequestWrapper) this).callback.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, wrap);
                break;
            case 18:
                wrap = ((RequestWrapper) this).callback.getIcon();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, wrap);
                break;
            case 19:
                // Code 19 returns the wrapper's url field rather than a callback asset.
                String description = ((RequestWrapper) this).url;
                reply.writeNoException();
                reply.writeString(description);
                break;
            default:
                // Unhandled codes return false without writing to reply.
                return false;
        }
        return true;
    }
}
