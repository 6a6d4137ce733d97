/*
 * Callback for an asynchronous parse of gmsg parameters: on success the web view client dispatches
 * the parsed map with the stored targets and path; on failure only a warning naming the uri is
 * logged.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsCallback implements Callback3 {
    public final AdWebViewClient client;
    public final List targets;
    public final String path;
    public final Uri uri;

    public GmsgParamsCallback(AdWebViewClient adWebViewClient, List list, String str, Uri uri) {
        this.client = adWebViewClient;
        this.targets = list;
        this.path = str;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a Map throws ClassCastException here.
        this.client.dispatchGmsg((Map) obj, this.targets, this.path);
    }

    @Override
    public final void onFailure(Throwable th) {
        String valueOf = String.valueOf(this.uri);
        LogUtil.logWarning("Failed to parse gmsg params for: ".concat(valueOf));
    }
}
