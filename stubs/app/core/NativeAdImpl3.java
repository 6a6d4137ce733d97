// Stand-in for the ads SDK's unified native ad mapper that a mediation adapter fills.
package app.core;

import android.os.Bundle;

import java.util.List;

/** The assets of a mediated native ad as its adapter set them. */
public class NativeAdImpl3 {
    public String headline;
    public List<ImageData> images;
    public String body;
    public ImageData image;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String headlineText;
    public VideoHolder videoHolder;
    public boolean hasVideo;
    public Object mediaContent;
    public Bundle extras = new Bundle();
    public boolean handlingOverridden;
}
