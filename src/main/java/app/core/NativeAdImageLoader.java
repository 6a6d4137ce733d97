/*
 * Prepares the given SessionInfo during construction, then turns each image binder it returns into
 * a NativeImage in adList. A remote failure in either step is logged and ends that step, so adList
 * may end up partial or empty.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdImageLoader {

    public final SessionInfo source;
    public final List<NativeImage> adList;

    public NativeAdImageLoader(SessionInfo source) {
        this.adList = new ArrayList<>();
        this.source = source;
        try {
            // A failure here is only logged, and image loading below still runs.
            source.prepare();
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }

        try {
            for (Object imageBinder : source.getImageBinders()) {
                ImageInfo imageInfo = null;

                // Entries that are not IBinder instances are skipped.
                if (imageBinder instanceof IBinder) {
                    IBinder iBinder = (IBinder) imageBinder;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        // A local implementation is used when the binder lives in this process;
                        // otherwise a proxy is built over the remote binder.
                        if (queryLocalInterface instanceof ImageInfo) {
                            imageInfo = (ImageInfo) queryLocalInterface;
                        } else {
                            imageInfo = new ImageInfoProxy(iBinder);
                        }
                    }
                }

                if (imageInfo != null) {
                    this.adList.add(new NativeImage(imageInfo));
                }
            }
        } catch (RemoteException e2) {
            LogUtil.logErrorWithThrowable("", e2);
        }
    }
}
