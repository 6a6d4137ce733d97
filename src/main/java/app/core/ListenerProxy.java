/*
 * One object that implements several ad listener interfaces and forwards each callback to the
 * delegate field for that callback, dropping the call when that field is null. Every forwarding
 * method is synchronized on the proxy, so two callbacks never run their delegates at the same
 * time.
 */
package app.core;

import android.os.Bundle;

public final class ListenerProxy implements CompletionListener2, AppListener, NotifierContract, AppEventListener, VideoEndListener, Task2, ClickListener, AdMetadataListener {


    /**
     * Receives onCustomEvent with its name and parameter bundle.
     */
    public AppListener appListener;
    /**
     * Receives onAppEvent with its name and data strings.
     */
    public AppEventListener inAppListener;
    /**
     * Receives execute().
     */
    public Task2 rewardListener;
    /**
     * Receives onAdClosed().
     */
    public CompletionListener2 closeListener;
    /**
     * Receives onVideoEnd().
     */
    public VideoEndListener impressionListener;
    /**
     * Receives six callbacks: clicked, impression, loaded, opened, failed with its error code, and
     * left application.
     */
    public NotifierContract clickListener;

    @Override
    public final synchronized void onAdClosed() {
        if (this.closeListener != null) {
            this.closeListener.onAdClosed();
        }
    }

    @Override
    public final synchronized void execute() {
        if (this.rewardListener != null) {
            this.rewardListener.execute();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        if (this.clickListener != null) {
            this.clickListener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdFailed(int errorCode) {
        // The error code is passed on unchanged, and nothing happens when no delegate is set.
        if (this.clickListener != null) {
            this.clickListener.onAdFailed(errorCode);
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.clickListener != null) {
            this.clickListener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (this.clickListener != null) {
            this.clickListener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        if (this.clickListener != null) {
            this.clickListener.onAdImpression();
        }
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) {
        if (this.inAppListener != null) {
            this.inAppListener.onAppEvent(name, data);
        }
    }

    @Override
    public final synchronized void onVideoEnd() {
        if (this.impressionListener != null) {
            this.impressionListener.onVideoEnd();
        }
    }

    @Override
    public final synchronized void onCustomEvent(String name, Bundle params) {
        if (this.appListener != null) {
            this.appListener.onCustomEvent(name, params);
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        if (this.clickListener != null) {
            this.clickListener.onAdClicked();
        }
    }
}
