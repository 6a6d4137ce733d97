// Stand-in for the data transport's generated runtime component.
package app.core;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Builds the data transport's runtime for the application context, once, on first use. No
 * upload backend is rebuilt: the runtime gets no uploader and a scheduler that keeps nothing.
 */
public final class RuntimeImpl implements RuntimeProvider {
    public final Context context;
    public final Provider<AdsRuntime> instanceRef;

    /** The second argument stands for the generated component's builder and is always null. */
    public RuntimeImpl(Context context, Void builder) {
        this.context = context;
        this.instanceRef = new DoubleCheckProvider<>(this::createRuntime);
    }

    private AdsRuntime createRuntime() {
        Executor executor = DirectExecutor.INSTANCE;
        EventClock clock = new EventClock() {
        };
        TaskRunner taskRunner = new TaskRunner(context, executor, new TaskCounter(), new RunnerConfig(),
                new TaskScheduler(), new ArrayDeque<>(), new TaskTimer());
        return new AdsRuntime(clock, clock, new NoOpEventSink(), null, taskRunner);
    }
}
