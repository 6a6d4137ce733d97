// Stand-in for the ads SDK's signal collection task of an ad request.
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Holds the executors, name, config, context, request info, collector and reporter it is built with. */
public class SignalTask2 {
    public final ListenableExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final String name;
    public final SignalConfig config;
    public final Context context;
    public final AdRequestInfo requestInfo;
    public final SignalCollector collector;
    public final EventReporter reporter;

    public SignalTask2(ListenableExecutorService executor, ScheduledExecutorService scheduler, String name,
            SignalConfig config, Context context, AdRequestInfo requestInfo, SignalCollector collector,
            EventReporter reporter) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.name = name;
        this.config = config;
        this.context = context;
        this.requestInfo = requestInfo;
        this.collector = collector;
        this.reporter = reporter;
    }
}
