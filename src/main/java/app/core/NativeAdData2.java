/*
 * Holds the assets of one native ad: string assets in a keyed map, plus images, views, the video
 * controller, extras and ratings. Most reads and writes go through methods synchronized on the
 * instance. createFromUnifiedAd copies a UnifiedAd's values through create, which fills a fresh
 * instance field by field. The string getters then look up that map by fixed keys such as
 * headline, body and price.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class NativeAdData2 {

    public final ArrayBackedMap<String, AdImage> objectAssets = new ArrayBackedMap<>();
    /**
     * putStringAsset never stores null here, so both a key that was never set and a key removed by
     * a null value read back as null.
     */
    public final ArrayBackedMap<String, String> stringAssets = new ArrayBackedMap<>();
    /**
     * create always sets this to 6.
     */
    public int adType;
    public Bundle extras;
    public AdDisplay adMapper;
    public MuteThisAdReasonStub image;
    /**
     * Starts as an empty list rather than null, so getImages returns a list unless this public
     * field is reassigned.
     */
    public List<MuteThisAdReasonStub> imageList;
    /**
     * Raw image objects as received; getImage only looks at the first element.
     */
    public List<?> rawImages;
    public View imageView;
    public IObjectWrapper icon;
    public IObjectWrapper adChoicesInfo;
    public double starRating;
    public String store;
    public String price;
    public ImageInfo logo;
    public ServiceInfoInterface videoController;
    public View mediaView;

    public AdWebView mediaContent;
    public AdWebView mediaContentNative;
    public AdWebView mediaContentSecond;

    public ImageInfo imageAsset;
    public View adView;

    public float mediaAspectRatio;

    public NativeAdData2() {
        imageList = Collections.emptyList();
    }

    /**
     * A null wrapper returns null instead of being passed to ContextWrapperEvent.unwrap.
     */
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        return ContextWrapperEvent.unwrap(wrapper);
    }

    /**
     * A RemoteException from any UnifiedAd getter aborts the whole copy: a warning is logged and
     * null is returned, so callers must handle null.
     */
    public static NativeAdData2 createFromUnifiedAd(UnifiedAd unifiedAd) {
        try {
            // The mapper is built first. The arguments follow create's parameter order; for
            // example, the unwrapped ad-view wrapper fills create's view parameter, which create
            // stores in imageView.
            return create(createMapper(unifiedAd.getAdDisplay(), unifiedAd),
                unifiedAd.getVideoControls(),
                unwrap(unifiedAd.getAdViewWrapper()),
                unifiedAd.getHeadline(),
                unifiedAd.getImages(),
                unifiedAd.getBody(),
                unifiedAd.getExtras(),
                unifiedAd.getCallToAction(),
                unwrap(unifiedAd.getMediaViewWrapper()),
                unifiedAd.getIcon(),
                unifiedAd.getStore(),
                unifiedAd.getPrice(),
                unifiedAd.getStarRating(),
                unifiedAd.getLogo(),
                unifiedAd.getAdvertiser(),
                unifiedAd.getMediaAspectRatio());
        } catch (RemoteException e) {
            LogUtil.logWarningWithThrowable("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * With no display there is no mapper, so create stores a null adMapper.
     */
    public static AdMapper createMapper(AdDisplay adDisplay, UnifiedAd unifiedAd) {
        if (adDisplay == null) {
            return null;
        }
        return new AdMapper(adDisplay, unifiedAd);
    }

    public static NativeAdData2 create(AdDisplay adDisplay,
                                               ServiceInfoInterface videoController,
                                               View view,
                                               String headline,
                                               List<?> rawImages,
                                               String body,
                                               Bundle bundle,
                                               String callToActionText,
                                               View mediaView,
                                               IObjectWrapper icon,
                                               String store,
                                               String price,
                                               double starRating,
                                               ImageInfo logo,
                                               String advertiserText,
                                               float mediaAspectRatio
    ) {
        // Only mediaAspectRatio is written under this instance's lock. String assets go through
        // the synchronized putStringAsset, and the other fields are plain writes.
        NativeAdData2 nativeAdData = new NativeAdData2();
        nativeAdData.adType = 6;
        nativeAdData.adMapper = adDisplay;
        nativeAdData.videoController = videoController;
        nativeAdData.imageView = view;
        // A null headline, like any null string asset here, removes the key rather than storing
        // null.
        nativeAdData.putStringAsset("headline", headline);
        nativeAdData.rawImages = rawImages;
        nativeAdData.putStringAsset("body", body);
        nativeAdData.extras = bundle;
        nativeAdData.putStringAsset("call_to_action", callToActionText);
        nativeAdData.mediaView = mediaView;
        nativeAdData.icon = icon;
        nativeAdData.putStringAsset("store", store);
        nativeAdData.putStringAsset("price", price);
        nativeAdData.starRating = starRating;
        nativeAdData.logo = logo;
        nativeAdData.putStringAsset("advertiser", advertiserText);
        synchronized (nativeAdData) {
            nativeAdData.mediaAspectRatio = mediaAspectRatio;
        }

        return nativeAdData;
    }

    /**
     * Lazily creates an empty Bundle on the first call, so this never returns null, and later
     * calls return that same Bundle unless extras is replaced.
     */
    public final synchronized Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }

        return this.extras;
    }

    public final synchronized String getStringAsset(String key) {
        return this.stringAssets.getOrDefault(key, null);
    }

    public final synchronized int getAdType() {
        return this.adType;
    }

    public final synchronized MuteThisAdReasonStub getImageField() {
        return this.image;
    }

    public final synchronized List<MuteThisAdReasonStub> getImages() {
        return this.imageList;
    }

    public final synchronized List<?> getRawImages() {
        return this.rawImages;
    }

    public final synchronized AdDisplay getAdMapper() {
        return this.adMapper;
    }

    /**
     * Getters that call getStringAsset re-enter the monitor they already hold, which Java's
     * reentrant locks allow.
     */
    public final synchronized String getPrice() {
        return getStringAsset("price");
    }

    public final synchronized String getCallToAction() {
        return getStringAsset("call_to_action");
    }

    public final synchronized View getMediaView() {
        return this.mediaView;
    }

    /**
     * Unlike most getters, this one is not synchronized. It returns the first raw image as an
     * AdImage only when that element is an IBinder. A null or empty list gives null, and so does
     * ["x", binder], because only index 0 is checked.
     */
    public final ImageInfo getImage() {
        List<?> imageList = this.rawImages;
        if (imageList != null && imageList.size() != 0) {
            final Object remoteImage = this.rawImages.get(0);

            if (remoteImage instanceof IBinder) {
                return AdImage.asInterface((IBinder) remoteImage);
            }
        }

        return null;
    }

    public final synchronized String getHeadline() {
        return getStringAsset("headline");
    }

    public final synchronized String getBody() {
        return getStringAsset("body");
    }

    /**
     * Returns adChoicesInfo, not icon. create never sets that field, so on instances it builds
     * this stays null unless the field is assigned.
     */
    public final synchronized IObjectWrapper getIconImage() {
        return this.adChoicesInfo;
    }

    public final synchronized IObjectWrapper getIcon() {
        return this.icon;
    }

    public final synchronized ServiceInfoInterface getVideoController() {
        return this.videoController;
    }

    public final synchronized AdWebView getMediaContent() {
        return this.mediaContent;
    }

    public final synchronized AdWebView getMediaContentNative() {
        return this.mediaContentNative;
    }

    /**
     * A null value removes the key, which keeps stringAssets free of nulls.
     */
    public final synchronized void putStringAsset(String key, String value) {
        if (value == null) {
            this.stringAssets.remove(key);
        } else {
            this.stringAssets.put(key, value);
        }
    }

}
