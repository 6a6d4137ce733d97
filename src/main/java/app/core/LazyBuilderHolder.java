package app.core;

public final class LazyBuilderHolder {

    public final LazyValue.Factory factory;
    public final LazyValue.Callbacks callbacks;
    public LazyValue cached;

    public LazyBuilderHolder(LazyValue.Factory factory, LazyValue.Callbacks callbacks) {
        this.factory = factory;
        this.callbacks = callbacks;
    }

    public static LazyValue getOrCreate(LazyBuilderHolder g, NativeCustomTemplateAdApi a) {
        LazyValue v;


        synchronized (g) {
            v = g.cached;
            if (v == null) {
                v = new CachedLazyValue(a);
                g.cached = v;
            }
        }

        return v;
    }

}
