/*
 * Callback for a URI future. On success it counts the request, passes the URI on as a one-element
 * list and, if enabled, reports a click URL. On failure it sends an internal-error message. Remote
 * errors from the callback are logged, not rethrown.
 */
package app.core;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

public final class UriUploader implements Callback3 {

    public final AdLoadController loadController;
    public final UriListCallback networkCallback;

    public UriUploader(AdLoadController adLoadController, UriListCallback callback) {
        this.loadController = adLoadController;
        this.networkCallback = callback;
    }

    @Override
    public final void onSuccess(@Nonnull Object obj) {
        Uri uri = (Uri) obj;
        try {
            // The counter is incremented before the callback, so it counts the request even if
            // onUris throws.
            this.loadController.requestCounter.getAndIncrement();
            this.networkCallback.onUris(Collections.singletonList(uri));
            AdLoadController adLoadController = this.loadController;
            // For example, a parameter named "c" produces the URI with c=1 added, and that string
            // is reported.
            if (adLoadController.clickParamEnabled) {
                Uri appendClickParam = AdLoadController.appendClickParam(uri, adLoadController.clickParamName, "1");
                this.loadController.urlReporter.report(appendClickParam.toString());
            }
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            UriListCallback networkCallback = this.networkCallback;
            // String.valueOf turns a null message into "null", giving "Internal error: null"; an
            // empty message gives just "Internal error: ".
            String valueOf = String.valueOf(th.getMessage());
            networkCallback.onMessage(valueOf.length() != 0 ? "Internal error: ".concat(valueOf) : new String("Internal error: "));
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }
    }
}
