package app.core;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.zzbdl;

/**
 * Class used to indicate the desired size of an ad.
 */
public final class AdSize {
    /**
     * Banner ad size (320x50 density-independent pixels).
     */
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");

    /**
     * Full-size banner ad size (468x60 density-independent pixels).
     */
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60_as");

    /**
     * Large banner ad size (320x100 density-independent pixels).
     */
    @RecentlyNonNull
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");

    /**
     * Leaderboard ad size (728x90 density-independent pixels).
     */
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");

    /**
     * Medium rectangle ad size (300x250 density-independent pixels).
     */
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");

    /**
     * Wide Skyscraper ad size (160x600 density-independent pixels).
     */
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "160x600_as");

    /**
     * Ad size that fills the available width; its height is computed from the display metrics.
     */
    @Deprecated
    @RecentlyNonNull
    public static final AdSize SMART_BANNER = new AdSize(-1, -2, "smart_banner");

    /**
     * Ad size whose width and height depend on the containing view.
     */
    @RecentlyNonNull
    public static final AdSize FLUID = new AdSize(-3, -4, "fluid");

    /**
     * This is an invalid ad size.
     */
    @RecentlyNonNull
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");

    /**
     * 50x50 banner ad size.
     */
    @RecentlyNonNull
    public static final AdSize BANNER_50X50 = new AdSize(50, 50, "50x50_mb");

    /**
     * Besides real sizes, -1 means full width and -3 fluid width.
     */
    public final int width;

    /**
     * Besides real sizes, -2 means automatic height and -4 fluid height.
     */
    public final int height;

    public final String sizeString;

    public boolean fullWidth;

    public int minHeight;

    public int maxHeight;

    public boolean responsive;

    public boolean interscroller;

    public int interscrollerMaxHeight;

    private static String buildSizeString(int width, int height) {
        String widthString;
        // -1 and -2 render as FULL and AUTO, e.g. (-1, 50) gives "FULLx50_as" and (320, 50) gives
        // "320x50_as".
        if (width == -1) {
            widthString = "FULL";
        } else {
            widthString = String.valueOf(width);
        }
        String heightString;
        if (height == -2) {
            heightString = "AUTO";
        } else {
            heightString = String.valueOf(height);
        }

        // The capacity is only a size hint for the builder and does not limit the result.
        return LogStrings.appendAll4(new StringBuilder(
                (1 + String.valueOf(widthString).length()) + 3 + String.valueOf(heightString).length()),
                widthString, "x", heightString, "_as");
    }

    /**
     * Creates an AdSize from width and height.
     *
     * @param width  The ad width, in density-independent pixels, or {@code -1} for the full width.
     * @param height The ad height, in density-independent pixels, or {@code -2} for an automatic height.
     */
    public AdSize(int width, int height) {
        this(width, height, buildSizeString(width, height));
    }

    public AdSize(int width, int height, String sizeString) {
        // Negative widths other than -1 and -3 are rejected; zero is allowed, as INVALID uses it.
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException(LogStrings.buildString(37, "Invalid width for AdSize: ", width));
        }
        // Negative heights other than -2 and -4 are rejected.
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException(LogStrings.buildString(38, "Invalid height for AdSize: ", height));
        }
        this.width = width;
        this.height = height;
        this.sizeString = sizeString;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize other = (AdSize) obj;
        // All three fields must match, so a custom 320x50 size (suffix "_as") is not equal to
        // BANNER (suffix "_mb").
        if (this.width == other.width && this.height == other.height
                && this.sizeString.equals(other.sizeString)) {
            return true;
        }
        return false;
    }

    /**
     * Gets the height in pixels for this AdSize which depends on the density of the screen. A returned
     * height of {@code -1} is given for {@link #FLUID}.
     *
     * @param context A Context object used to get display metrics.
     * @return The height in pixels.
     */
    public int getHeightInPixels(@RecentlyNonNull Context context) {
        // A fluid height, or -3, yields -1 instead of a pixel value.
        if (this.height == -4 || this.height == -3) {
            return -1;
        }
        if (this.height == -2) {
            // An automatic height is a display-based value scaled by density.
            return (int) (context.getResources().getDisplayMetrics().density * zzbdl.getAutoHeightDp(
                    context.getResources().getDisplayMetrics()));
        }
        Clock clock = SessionIdProvider.INSTANCE.clock;
        return Clock.dpToPx(context.getResources().getDisplayMetrics(), this.height);
    }

    /**
     * Gets the width in pixels for this AdSize which depends on the density of the screen. A returned
     * width of {@code -1} is given for {@link #FLUID}.
     *
     * @param context A Context object used to get display metrics.
     * @return The width in pixels.
     */
    public int getWidthInPixels(@RecentlyNonNull Context context) {
        if (this.width == -3) {
            return -1;
        }
        // Full width takes the whole display width in pixels, without a dp conversion.
        if (this.width == -1) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        Clock clock = SessionIdProvider.INSTANCE.clock;
        return Clock.dpToPx(context.getResources().getDisplayMetrics(), this.width);
    }

    @Override
    public int hashCode() {
        // Hashes the size string only; objects equal under equals share it, so the contract holds.
        return this.sizeString.hashCode();
    }

    /**
     * Return the string representation of the ad size.
     *
     * @return the string representation of the ad size.
     */
    @Override
    @RecentlyNonNull
    public String toString() {
        return this.sizeString;
    }
}
