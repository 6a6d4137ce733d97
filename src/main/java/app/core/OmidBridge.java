/*
 * Declares the operations for an ad-session measurement component: checking availability and
 * version, creating sessions with or without a web view, registering and unregistering views, and
 * finishing or destroying a session. Sessions travel between these calls only as IObjectWrapper
 * handles, so callers never handle the session type itself.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface OmidBridge {
    boolean isAvailable(Context context);

    String getVersionString(Context context);

    IObjectWrapper createAdSession(
            String partnerName,
            WebView webView,
            String customReferenceId,
            String contentUrl,
            String appName,
            String customReferenceDataKey,
            OmidOwnerType resourcesPlatformType,
            OmidEventType verificationResources,
            String customReferenceData);

    IObjectWrapper createSessionWithoutWebView(
            String partnerName,
            WebView webView,
            String customReferenceId,
            String contentUrl,
            String customData,
            OmidOwnerType resourcesPlatformType,
            OmidEventType verificationResources,
            String customReferenceData);

    void onDestroyed(IObjectWrapper adSession);

    void registerView(IObjectWrapper adSession, View view);

    void unregisterView(IObjectWrapper adsession, View view);

    void finishSession(IObjectWrapper adSession);
}
