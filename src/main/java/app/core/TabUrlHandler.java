/*
 * An ad loader for responses whose load config carries a "tab_url" string in its extras. canHandle
 * accepts only when the context is an Activity that ActivityUtils.isValid accepts and that string
 * is non-empty. loadAd parses the string into a Uri and runs a TabUrlTask on the executor once an
 * already-completed null future resolves.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class TabUrlHandler implements AdLoader2<AdResult2> {
    public final Context context;
    public final BaseComponent requestFactory;
    public final Executor executor;
    public final UriFactory uriFactory;

    public TabUrlHandler(Context context, Executor executor, BaseComponent
            requestFactory, UriFactory uriFactory) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.uriFactory = uriFactory;
    }

    @Override
    public final boolean canHandle(AdResponseInfo adResponse, AdConfig adLoadInfo) {
        boolean valid = false;

        if (context instanceof Activity && ActivityUtils.isValid(context)) {
            String tabUrlString = null;
            // Any exception while reading the extras, such as a NullPointerException when extras
            // is null, counts as no URL.
            try {
                tabUrlString = adLoadInfo.extras.getString("tab_url");
            } catch (Exception ignore) {
            }

            if (!TextUtils.isEmpty(tabUrlString)) {
                valid = true;
            }
        }

        return valid;
    }

    @Override
    public final ListenableFuture<AdResult2> loadAd(AdResponseInfo adResponse, AdConfig adLoadInfo) {
        String tabUrlString = null;
        try {
            tabUrlString = adLoadInfo.extras.getString("tab_url");
        } catch (Exception ignore) {
        }

        // With no URL the task receives a null Uri, because loadAd does not repeat canHandle's
        // checks.
        Uri tabUrl = tabUrlString != null ? Uri.parse(tabUrlString) : null;

        return TaskUtils.transform(TaskUtils.immediateFuture(null), new TabUrlTask(this, tabUrl, adResponse, adLoadInfo), executor);
    }
}
