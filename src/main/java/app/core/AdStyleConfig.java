/*
 * Holds the look of an ad: a headline, its images, and background color, text color and corner
 * radius. A null style argument falls back to a default. getAssets and getHeadline expose the
 * stored values through the AdAssetProvider contract.
 */
package app.core;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AdStyleConfig extends AdAssetProvider {

    public final static int BLUE_COLOR = Color.rgb(0x0C, 0xAE, 0xCE);
    public final static int GRAY_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);


    public static final int DEFAULT_BACKGROUND_COLOR = GRAY_COLOR;
    public static final int DEFAULT_TEXT_COLOR = BLUE_COLOR;


    public final String headline;
    public final List<AdImage> images = new ArrayList<>();
    public final List<ImageInfo> assets = new ArrayList<>();


    public final int backgroundColor;
    public final int textColor;
    public final int cornerRadius;

    public final int flags;
    public final int index;


    public AdStyleConfig(
            String headline,
            List<AdImage> images,
            Integer bgColor,
            Integer textColor,
            Integer cornerRadius,
            int flags,
            int index,
            boolean keepAlive
    ) {
        this.headline = headline;
        // Each AdImage goes into both lists, so images and assets hold the same elements in the
        // same order; an empty input leaves both empty.
        for (int i = 0; i < images.size(); i++) {
            AdImage adImage = images.get(i);
            this.images.add(adImage);
            this.assets.add(adImage);
        }

        // A null argument picks the default: gray background, blue text, corner radius 12.
        this.backgroundColor = (bgColor != null) ? bgColor : DEFAULT_BACKGROUND_COLOR;
        this.textColor = (textColor != null) ? textColor : DEFAULT_TEXT_COLOR;
        this.cornerRadius = (cornerRadius != null) ? cornerRadius : 12;
        this.flags = flags;
        this.index = index;

    }

    @Override
    public final List<ImageInfo> getAssets() {
        // Returns the field itself, so changes a caller makes to the list change this object.
        return assets;
    }

    @Override
    public final String getHeadline() {
        return headline;
    }
}
