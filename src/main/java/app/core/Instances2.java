package app.core;

import java.util.concurrent.Executor;

/**
 * Provides the direct executor that listener bindings run on; one shared instance.
 */
public final class Instances2 implements Factory<Executor> {
    public static final Instances2 INSTANCE = new Instances2();

    @Override
    public Executor get() {
        return DirectExecutor.directExecutor;
    }
}
