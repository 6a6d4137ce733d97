/*
 * Turns each ad manager call into a binder transaction. Arguments are written into a parcel from
 * obtainParcel and sent under a fixed transaction code. Most calls that return a value read the
 * reply parcel and recycle it here. Listeners travel as strong binder references, while requests,
 * sizes and video options travel by value as parcelables. Interfaces in a reply are used directly
 * when the object lives in this process, and are wrapped in a proxy otherwise.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbis;

public final class AdManagerProxy extends ProxyBase implements AdManagerApi {
    /**
     * Pairs the remote binder with the interface descriptor that the base class uses for this
     * interface.
     */
    public AdManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override // app.core.AdManagerApi
    public final void setAdClickListener(ClickListener2 clickListener) {
        Parcel obtainParcel = obtainParcel();
        // A strong binder reference lets the remote side call back into this listener in this
        // process.
        ParcelUtils.writeStrongInterface(obtainParcel, clickListener);
        // Each method has its own fixed transaction code, here 20; the remote side maps the code
        // to a method, so changing a code sends the call to a different remote method.
        transact(20, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setOnPaidEventListener(PaidEventListener paidEventHolder) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, paidEventHolder);
        transact(42, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setVideoOptions(zzbis videoOptions) {
        Parcel obtainParcel = obtainParcel();
        // Video options are copied into the parcel by value, unlike the listeners, which go over
        // as binder references.
        ParcelUtils.writeParcelable(obtainParcel, videoOptions);
        transact(29, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void loadAd(zzbdg request, AdLoadCallback loadCallback) {
        Parcel obtainParcel = obtainParcel();
        // The request is written before the callback; parcels are read in the order they were
        // written, so swapping these two lines would misread both arguments.
        ParcelUtils.writeParcelable(obtainParcel, request);
        ParcelUtils.writeStrongInterface(obtainParcel, loadCallback);
        transact(43, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setAppEventListener(OverlayInfoHolder overlayInfoHolder) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, overlayInfoHolder);
        transact(45, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setCustomAdWrapper(IObjectWrapper wrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, wrapper);
        transact(44, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void destroy() {
        // No arguments: only the parcel from obtainParcel goes out, under code 5.
        transact(5, obtainParcel());
    }

    @Override // app.core.AdManagerApi
    public final String getMediationAdapterClassName() {
        // transactAndRead hands back the reply parcel; the string must be read before recycle,
        // because a recycled parcel can no longer be read.
        Parcel transactAndRead = transactAndRead(31, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // app.core.AdManagerApi
    public final void setFullScreenContentCallback(FullScreenCallback callbackHolder) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, callbackHolder);
        transact(7, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final ResponseInfo getResponseInfo() {
        ResponseInfo responseInfo;
        Parcel transactAndRead = transactAndRead(41, obtainParcel());
        // A null binder in the reply means there is no response info, so null is returned.
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        if (readStrongBinder == null) {
            responseInfo = null;
        } else {
            // queryLocalInterface returns the real object only when it lives in this process;
            // otherwise a ResponseInfoProxy wraps the binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfo) {
                responseInfo = (ResponseInfo) queryLocalInterface;
            } else {
                responseInfo = new ResponseInfoProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return responseInfo;
    }

    @Override // app.core.AdManagerApi
    public final AdDisplay getVideoController() {
        AdDisplay videoController;
        Parcel transactAndRead = transactAndRead(26, obtainParcel());
        // Same null check and local-or-proxy choice as getResponseInfo, applied to the video
        // controller.
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        if (readStrongBinder == null) {
            videoController = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof AdDisplay) {
                videoController = (AdDisplay) queryLocalInterface;
            } else {
                videoController = new VideoControllerProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return videoController;
    }

    @Override // app.core.AdManagerApi
    public final IObjectWrapper getWrappedAdView() {
        // Reading the wrapper out of the reply is left to LogStrings.readInterface.
        return LogStrings.readInterface(transactAndRead(1, obtainParcel()));
    }

    @Override // app.core.AdManagerApi
    public final boolean isLoading(zzbdg request) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, request);
        Parcel transactAndRead = transactAndRead(4, obtainParcel);
        // The remote side answers with an int, and any nonzero value counts as true: 1 gives true,
        // 0 gives false.
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }

    @Override // app.core.AdManagerApi
    public final void pause() {
        // pause and resume send no arguments, under codes 2 and 6.
        transact(2, obtainParcel());
    }

    @Override // app.core.AdManagerApi
    public final void resume() {
        transact(6, obtainParcel());
    }

    @Override // app.core.AdManagerApi
    public final void setAdListener(AdListenerCallbacks adListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, adListener);
        transact(8, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setAdSize(zzbdl adSize) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adSize);
        transact(13, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setImmersiveMode(boolean z) {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Booleans go over the wire as ints: true writes 1, false writes 0.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(34, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final void setVideoMuted(boolean z) {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtils.classLoader;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(22, obtainParcel);
    }

    @Override // app.core.AdManagerApi
    public final zzbdl getAdInfo() {
        Parcel transactAndRead = transactAndRead(12, obtainParcel());
        // The ad size is rebuilt from the reply through zzbdl.CREATOR, and the reply is recycled
        // only after the object has been read out.
        zzbdl adSize = ParcelUtils.createParcelable(transactAndRead, zzbdl.CREATOR);
        transactAndRead.recycle();
        return adSize;
    }
}
