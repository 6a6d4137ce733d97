/*
 * Makes an AdLoader for an ad format and default request string.
 */
package app.core;

public interface AdLoaderFactory3<AdT> {

    /**
     * Returns a loader for the given ad format and default request string.
     */
    AdLoader<AdT> createLoader(int format, String adRequestDefaults);

}
