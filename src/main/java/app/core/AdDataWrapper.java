/*
 * Adapts a NativeAdData2 to the AdDataBase getters and forwards listener, click, controller and
 * teardown calls to an AdSessionHolder. The store, advertiser and price assets, the logo and the
 * star rating are read while holding the data object's lock. Listener, click, controller and
 * destroy calls hold the holder's lock, so they run one at a time with respect to each other. The
 * remaining getters delegate to the data object without locking.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class AdDataWrapper extends AdDataBase {

    public final String adUnitId;

    public final AdSessionHolder adCore;

    public final NativeAdData2 dataSource;

    /**
     * Only stores the references without null checks, so a null argument fails later when a method
     * dereferences that field.
     */
    public AdDataWrapper(String adUnitId, AdSessionHolder adCore, NativeAdData2 dataSource) {
        this.adUnitId = adUnitId;
        this.adCore = adCore;
        this.dataSource = dataSource;
    }

    @Override
    public final IObjectWrapper getAdView() {
        return this.dataSource.getIcon();
    }

    @Override
    public final String getStoreName() {
        NativeAdData2 data = this.dataSource;
        // Holding the data object's lock keeps this asset lookup from interleaving with other code
        // synchronized on the same object.
        synchronized (data) {
            return data.getStringAsset("store");
        }
    }

    @Override
    public final String getHeadline() {
        return this.dataSource.getHeadline();
    }

    public final boolean hasRequiredAssets() {
        // Both conditions must hold: for example, one image with a null getImageField result gives
        // false, and so does a non-null field with no images.
        return !this.dataSource.getImages().isEmpty() && this.dataSource.getImageField() != null;
    }

    public final void addInternalListener(IAppSetCallback adListenerInternal) {
        AdSessionHolder holder = this.adCore;
        // Registration runs under the holder lock, so it cannot interleave with clearListeners,
        // destroyAd or hasPendingEvents on the same holder.
        synchronized (holder) {
            holder.eventSource.addListener(adListenerInternal);
        }
    }

    public final void addEventListener(TokenSource tokenSource) {
        AdSessionHolder holder = this.adCore;
        synchronized (holder) {
            holder.eventSource.addListener(tokenSource);
        }
    }

    public final void clearListeners() {
        AdSessionHolder holder = this.adCore;
        synchronized (holder) {
            holder.eventSource.clearListeners();
        }
    }

    public final void recordCustomClickGesture2() {
        AdSessionHolder holder = this.adCore;
        // The lock covers both the adView check and the task submission, so the binding cannot
        // change between the two steps.
        synchronized (holder) {
            AdViewBinding adView = holder.adView;
            if (adView == null) {
                // With no bound view, only a warning is logged and no task is queued.
                LogUtil.logWarning("Ad should be associated with an ad view before calling recordCustomClickGesture()");
            } else {
                boolean isNativeView = adView instanceof NativeAdViewBinding;
                // The task runs on the holder's executor, so the gesture may be handled after this
                // method has returned.
                holder.executor.execute(new ClickGestureTask(holder, isNativeView));
            }
        }
    }

    public final boolean hasPendingEvents() {
        AdSessionHolder holder = this.adCore;
        synchronized (holder) {
            return holder.eventSource.hasPendingEvents();
        }
    }

    public final void setVideoController(AdResponseListener2 adResponseListener2) {
        AdSessionHolder holder = this.adCore;
        synchronized (holder) {
            // Stores the listener through set on the token holder's reference while holding the
            // holder lock.
            holder.requestTokenHolder.token.set(adResponseListener2);
        }
    }

    public final void setAdListener(AdListener adListener) {
        AdSessionHolder holder = this.adCore;
        synchronized (holder) {
            holder.eventSource.setAdListener(adListener);
        }
    }

    public final void destroyAd() {
        AdSessionHolder holder = this.adCore;
        synchronized (holder) {
            holder.eventSource.destroy();
        }
    }

    @Override
    public final ImageInfo getAdResponse() {
        NativeAdData2 data = this.dataSource;
        synchronized (data) {
            return data.logo;
        }
    }

    @Override
    public final String getAdvertiser() {
        NativeAdData2 data = this.dataSource;
        synchronized (data) {
            return data.getStringAsset("advertiser");
        }
    }

    @Override
    public final AdDisplay getIconAsset() {
        return this.dataSource.getAdMapper();
    }

    @Override
    public final List<?> getImages() {
        return this.dataSource.getRawImages();
    }

    @Override
    public final ServiceInfoInterface getVideoAsset() {
        return this.dataSource.getVideoController();
    }

    @Override
    public final String getAdId() {
        return this.dataSource.getBody();
    }

    @Override
    public final String getPrice() {
        NativeAdData2 data = this.dataSource;
        synchronized (data) {
            return data.getStringAsset("price");
        }
    }

    @Override
    public final String getCallToAction() {
        return this.dataSource.getCallToAction();
    }

    @Override
    public final List<?> getSafeImages() {
        // Returns the images only when hasRequiredAssets passes and otherwise returns the
        // immutable shared empty list, so callers never get null here.
        return hasRequiredAssets() ? this.dataSource.getImages() : Collections.emptyList();
    }

    @Override
    public final double getStarRating() {
        NativeAdData2 data = this.dataSource;
        synchronized (data) {
            return data.starRating;
        }
    }
}
