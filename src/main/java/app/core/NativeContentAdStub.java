/*
 * Receiving side of a binder interface for a native content ad. dispatchTransaction reads the
 * transaction code, reads any arguments from parcel and writes results to reply. Every handled
 * code casts this to ErrorTask2 and uses its request (session actions), its response (ad assets)
 * or its name. Each handled case writes the no-exception header before any payload, and the method
 * returns true. Unknown codes return false.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public abstract class NativeContentAdStub extends BinderStub implements NativeContentAd {

    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                AdSessionHolder engine = ((ErrorTask2) this).request;
                // Code 2 wraps the request holder in a ContextWrapperEvent and returns it as a
                // strong interface.
                ContextWrapperEvent view = new ContextWrapperEvent<>(engine);
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, view);
                break;
            }
            case 3: {
                // Codes 3, 5 and 7 each return one string from the response: headline, body and
                // call to action.
                String headline = ((ErrorTask2) this).response.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            }
            case 4: {
                // Code 4 writes the response's raw image list as a parcel list.
                List images = ((ErrorTask2) this).response.getRawImages();
                reply.writeNoException();
                reply.writeList(images);
                break;
            }
            case 5: {
                String body = ((ErrorTask2) this).response.getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            }
            case 6: {
                NativeAdData2 assets = ((ErrorTask2) this).response;
                ImageInfo icon;
                // Code 6 reads the logo field while holding the response's monitor.
                synchronized (assets) {
                    icon = assets.logo;
                }
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, icon);
                break;
            }
            case 7: {
                String callToAction = ((ErrorTask2) this).response.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            }
            case 8: {
                NativeAdData2 assets = ((ErrorTask2) this).response;
                String advertiser;
                synchronized (assets) {
                    // Code 8 looks up the advertiser asset by key, again while holding the
                    // response's monitor.
                    advertiser = assets.getStringAsset("advertiser");
                }
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            }
            case 9: {
                Bundle extras = ((ErrorTask2) this).response.getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                break;
            }
            case 10:
                ((ErrorTask2) this).request.destroy();
                reply.writeNoException();
                break;
            case 11: {
                AdDisplay adMapper = ((ErrorTask2) this).response.getAdMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adMapper);
                break;
            }
            case 12: {
                // Codes 12 to 14 each read one Bundle from the incoming parcel before acting on
                // the request.
                Bundle arg = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((ErrorTask2) this).request.performClick(arg);
                reply.writeNoException();
                break;
            }
            case 13: {
                Bundle arg = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // The boolean result goes out as an int: 1 for true, 0 for false.
                int recorded = ((ErrorTask2) this).request.recordImpression(arg) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(recorded);
                break;
            }
            case 14: {
                Bundle arg = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ((ErrorTask2) this).request.reportTouchEvent(arg);
                reply.writeNoException();
                break;
            }
            case 15: {
                // Codes 11, 15 and 16 return the ad mapper, video controller and icon as strong
                // interfaces.
                ServiceInfoInterface videoController = ((ErrorTask2) this).response.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                break;
            }
            case 16: {
                IObjectWrapper icon = ((ErrorTask2) this).response.getIcon();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, icon);
                break;
            }
            case 17: {
                // Code 17 returns the subclass's name field, not an asset from the response.
                String name = ((ErrorTask2) this).name;
                reply.writeNoException();
                reply.writeString(name);
                break;
            }
            default:
                // Unknown codes write nothing to reply.
                return false;
        }
        return true;
    }
}
