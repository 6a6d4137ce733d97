/*
 * Wraps a Source2 as an Applier whose apply casts each item to ConfigTarget, throwing
 * ClassCastException for any other type, then reads the source's config into a local.
 */
package app.core;

@SuppressWarnings("unused") public final class ConfigBinder implements Applier {
    public final Source2 source;

    public ConfigBinder(Source2 source){
        this.source = source;
    }

    @Override
    public final void apply(Object item){
        Source2 current = source;
        ConfigTarget target = (ConfigTarget) item;
        Config config = current.config;
    }

}
