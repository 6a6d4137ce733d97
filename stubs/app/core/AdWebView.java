// Stand-in for the ads SDK's ad web view interface.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Map;

import org.json.JSONObject;

/** The web view an ad renders in, as the code around it drives it. */
public interface AdWebView extends Lifecycle2 {
    View getView();

    Context getContext();

    Activity getActivity();

    ViewParent getParent();

    int getWidth();

    int getHeight();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void getLocationOnScreen(int[] location);

    WebViewClient getWebViewClient();

    zzcgz getVersionInfo();

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    boolean canGoBack();

    void goBack();

    void onPause();

    void onResume();

    void resetState();

    void notifyShown();

    void notifyClosed(int type);

    void sendEventParams(String event, Map<String, ?> params);

    void setEnabledFlag(boolean enabled);

    void setTransparentBackground();

    boolean isDestroyed();

    void destroy();

    void render(AdConfig adConfig, CommonConfig commonConfig);

    void handleResult(String content, ResultCallbackKey key);

    void attach(String event, ResultCallbackKey handler);

    void callNativeJs(String name, Map<String, ?> params);

    void sendEventJson(String event, JSONObject json);
}
