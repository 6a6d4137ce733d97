package app.core;

public final class ContextValueProvider implements AsyncSource<ContextValue> {

    public final MonotonicClock source;
    public final ConfigSource context;


    public ContextValueProvider(MonotonicClock clock, ConfigSource settings) {
        source = clock;
        context = settings;
    }

    /**
     * Returns an already completed future holding the settings and the clock's current value.
     */
    @Override
    public final ListenableFuture<ContextValue> create() {
        return TaskUtils.immediateFuture(new ContextValue(context, source.now()));
    }
}
