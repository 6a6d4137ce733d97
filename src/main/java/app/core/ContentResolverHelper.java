/*
 * Fills the options bundle used when opening media content so the provider serves the original
 * format.
 */
package app.core;

import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Options for opening content URIs on newer platforms.
 */
public final class ContentResolverHelper {
    private ContentResolverHelper() {
    }

    /** Asks the provider for the media in its original format, not transcoded (API 31+). */
    public static void configureBundle(Bundle bundle) {
        bundle.putBoolean(MediaStore.EXTRA_ACCEPT_ORIGINAL_MEDIA_FORMAT, true);
    }
}
