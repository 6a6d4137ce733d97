package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/**
 * CachedStream reads getContext and getVersionInfo from this type when built and sends events through
 * dispatchEvent on it.
 */
public interface AdContainer extends AdViewBase, SdkEventSink {

    String getAdUnitId();

    void putJavascriptInterface(String name, CachedStream bridge);

    void setBackgroundColor(int color);

    void setMediaListenerHolder(MediaListenerHolder holder);

    CachedStream getJavascriptInterface(String name);

    AdListener getAdListener();

    void notifyVisibility(boolean isVisible, long offsetMs);

    AdWebViewClient getAdWebViewClient();

    void setAdAlpha(int alpha);

    MediaListenerHolder getMediaListenerHolder();

    void setRequestedOrientation(int orientation);

    LinkedTag getAdMetadata();

    int getAdHeight();

    Activity getActivity();

    DependencyBundle getAdInfo();

    void setDisplayState(int displayState);

    int getDisplayDensity();

    Context getContext();

    ListenerMap getVideoController();

    void setVisibilityState(int visibility);

    /**
     * CachedStream reads afmaVersion from this result to pick its cache directory, so it must not be null
     * while one is built.
     */
    zzcgz getVersionInfo();

    int getAdWidth();

    void pauseAd();

    void setClickEnabled(boolean clickable);

    String getHtmlContent();

    int getTimeout();

    void reloadAd();

    int getScrollPosition();

    /** Told that its video view started playing. */
    void onPlaybackResumed();

    /** Told that its video view paused. */
    void onPlaybackPaused();

    /** Told of its video view's new size. */
    void onVideoSizeChanged(int width, int height);

    /** Told that its video view's surface is gone. */
    void onSurfaceDestroyed();

    /** Told of its video view's player error. */
    void onPlayerError(String message);

    /** The key its media is cached under, or null. */
    String getCacheKey();

    /** The flags its media sources are opened with. */
    int getSourceFlags();

    /** The buffer size its player uses, or 0 for the default. */
    int getBufferSize();

    /** The loading priority of its player, or 0 for the default. */
    int getPriority();

    /** The user agent its player sends. */
    String getUserAgent();
}
