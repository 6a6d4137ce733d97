// Stand-in for the ads SDK's video controller of an ad web view.
package app.core;

/** The video controller an ad web view or container holds; keeps the video's aspect ratio, 0 when unknown. */
public class MediaListenerHolder {
    public float aspectRatio;

    public float getAspectRatio() {
        return aspectRatio;
    }
}
