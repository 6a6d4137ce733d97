/*
 * Exposes a NativeAdImpl3 through the AdBase accessors, mostly by returning one of its fields
 * directly. Image data is copied into new AdImage objects, media content is wrapped in a
 * ContextWrapperEvent, and the video display is read under the video holder's lock. Several
 * methods only unwrap their argument and null-check the ad, then return null or 0.0F. Several
 * getters return fields with different names: getName returns the store, getTitle the
 * call-to-action text and getDuration the star rating.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ViewBridge extends AdBase {

    public final NativeAdImpl3 nativeAd;

    public ViewBridge(NativeAdImpl3 nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void disconnect() {
        NativeAdImpl3 ad = this.nativeAd;
        Objects.requireNonNull(ad);
    }

    @Override
    public final IObjectWrapper getCallback() {
        // Absent media content gives null rather than an empty wrapper.
        Object content = nativeAd.mediaContent;
        if (content == null) {
            return null;
        }
        return new ContextWrapperEvent<>(content);
    }

    @Override
    public final void setCallback(IObjectWrapper view) {
        NativeAdImpl3 ad = this.nativeAd;
        View adView = (View) ContextWrapperEvent.unwrap(view);
        Objects.requireNonNull(ad);
    }

    @Override
    public final IObjectWrapper getStatus() {
        NativeAdImpl3 ad = this.nativeAd;
        Objects.requireNonNull(ad);
        return null;
    }

    @Override
    public final String getName() {
        return nativeAd.store;
    }

    @Override
    public final float getRate() {
        NativeAdImpl3 ad = this.nativeAd;
        Objects.requireNonNull(ad);
        // The ad is only null-checked, so the result is 0.0F whatever the ad holds.
        return 0.0F;
    }

    @Override
    public final String getDescription() {
        return nativeAd.body;
    }

    @Override
    public final void registerListeners(IObjectWrapper clicks, IObjectWrapper displays, IObjectWrapper impressions) {
        // Each wrapped argument is unwrapped and cast; a wrapper holding another type fails with
        // ClassCastException before the ad is checked.
        HashMap displayMap = (HashMap) ContextWrapperEvent.unwrap(displays);
        HashMap impressionMap = (HashMap) ContextWrapperEvent.unwrap(impressions);
        NativeAdImpl3 ad = this.nativeAd;
        View view = (View) ContextWrapperEvent.unwrap(clicks);
        Objects.requireNonNull(ad);

        if (view instanceof WebViewBase) {
            WebViewBase webView = (WebViewBase) view;
            throw null;
        }

        // The cached state is looked up with the unwrapped click view as the key.
        if ((ViewStateCache) ViewStateCache.viewStates.get(view) != null) {
            throw null;
        }
    }

    @Override
    public final ImageInfo getSession() {
        ImageData image = nativeAd.image;
        if (image != null) {
            // Drawable, uri, scale, width and height are copied into a new AdImage, so each call
            // returns a fresh object.
            return new AdImage(image.getDrawable(), image.getUri(), image.getScale(), image.getWidth(), image.getHeight());
        }
        return null;
    }

    @Override
    public final String getLabel() {
        return nativeAd.headline;
    }

    @Override
    public final boolean isReady() {
        // Reports whether the ad has video.
        return nativeAd.hasVideo;
    }

    @Override
    public final AdDisplay getOptions() {
        VideoHolder videoHolder = nativeAd.videoHolder;
        if (videoHolder != null) {
            // Reading the display under videoHolder.lock orders this read with any other code that
            // holds the same lock.
            synchronized(videoHolder.lock) {
                return videoHolder.display;
            }
        }
        return null;
    }

    @Override
    public final Bundle getExtras() {
        return nativeAd.extras;
    }

    @Override
    public final List getItems() {
        List<ImageData> images = nativeAd.images;
        // A new list is built on every call; a null image list gives an empty list, not null.
        ArrayList list = new ArrayList<>();
        if (images != null) {
            for (ImageData image : images) {
                list.add(new AdImage(image.getDrawable(), image.getUri(), image.getScale(), image.getWidth(), image.getHeight()));
            }
        }
        return list;
    }

    @Override
    public final boolean isEnabled() {
        // Returns whether handling was overridden for this ad.
        return nativeAd.handlingOverridden;
    }

    @Override
    public final void removeCallback(IObjectWrapper view) {
        NativeAdImpl3 ad = this.nativeAd;
        View adView = (View) ContextWrapperEvent.unwrap(view);
        Objects.requireNonNull(ad);
    }

    @Override
    public final float getProgress() {
        NativeAdImpl3 ad = this.nativeAd;
        Objects.requireNonNull(ad);
        return 0.0F;
    }

    @Override
    public final IObjectWrapper getBundleData() {
        NativeAdImpl3 ad = this.nativeAd;
        Objects.requireNonNull(ad);
        return null;
    }

    @Override
    public final String getAuthor() {
        return nativeAd.advertiser;
    }

    @Override
    public final String getTitle() {
        return nativeAd.callToAction;
    }

    @Override
    public final String getSubtitle() {
        return nativeAd.headlineText;
    }

    @Override
    public final float getVolume() {
        NativeAdImpl3 ad = this.nativeAd;
        Objects.requireNonNull(ad);
        return 0.0F;
    }

    @Override
    public final ServiceInfoInterface getMetadata() {
        // No metadata is exposed; the result is null for every ad.
        return null;
    }

    @Override
    public final double getDuration() {
        // The star rating is unboxed when present, and -1.0 marks its absence, e.g. 4.5 gives 4.5
        // and null gives -1.0.
        Double starRating = nativeAd.starRating;
        if (starRating != null) {
            return starRating;
        }
        return -1.0D;
    }
}
