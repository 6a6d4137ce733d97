package app.core;

import java.util.concurrent.Executor;

/**
 * Provides the executor that runs a listener's callbacks on the calling thread; one shared instance.
 */
public final class Instances2 implements Factory<Executor> {
    public static final Instances2 INSTANCE = new Instances2();

    @Override
    public Executor get() {
        return Runnable::run;
    }
}
