// Stand-in for the ads SDK's queue of image downloads.
package app.core;

import java.io.IOException;

/** Fetches images over the network; no network is reached, so every request fails at once. */
public class ImageRequestQueue {
    public static final ImageRequestQueue instance = new ImageRequestQueue();

    /** Fails the request's future. */
    public void add(ImageRequest request) {
        request.future.setException(new IOException("Image not fetched: " + request.url));
    }
}
