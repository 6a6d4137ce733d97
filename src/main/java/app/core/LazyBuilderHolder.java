/*
 * Keeps the loaded and click listeners for custom template ads, plus one lazily cached
 * CustomTemplateAd.
 */
package app.core;

public final class LazyBuilderHolder {

    public final CustomTemplateAd.OnLoadedListener factory;
    public final CustomTemplateAd.OnClickListener callbacks;
    public CustomTemplateAd cached;

    public LazyBuilderHolder(CustomTemplateAd.OnLoadedListener factory, CustomTemplateAd.OnClickListener callbacks) {
        this.factory = factory;
        this.callbacks = callbacks;
    }

    /**
     * Builds the CustomTemplateAdImpl on the first call and returns the cached one afterwards. The
     * check and the store happen under the holder's lock, so concurrent callers get the same
     * instance, and later calls ignore their api argument.
     */
    public static CustomTemplateAd getOrCreate(LazyBuilderHolder g, NativeCustomTemplateAdApi a) {
        CustomTemplateAd v;


        synchronized (g) {
            v = g.cached;
            if (v == null) {
                v = new CustomTemplateAdImpl(a);
                g.cached = v;
            }
        }

        return v;
    }

}
