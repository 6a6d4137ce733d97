// Stand-in for the ads SDK's unified native ad binder base.
package app.core;

import java.util.List;

/** The assets a unified native ad hands out to its mapper. */
public abstract class AdDataBase {
    public abstract IObjectWrapper getAdView();

    public abstract String getStoreName();

    public abstract String getHeadline();

    public abstract ImageInfo getAdResponse();

    public abstract String getAdvertiser();

    public abstract AdDisplay getIconAsset();

    public abstract List<?> getImages();

    public abstract ServiceInfoInterface getVideoAsset();

    public abstract String getAdId();

    public abstract String getPrice();

    public abstract String getCallToAction();

    public abstract List<?> getSafeImages();

    public abstract double getStarRating();
}
