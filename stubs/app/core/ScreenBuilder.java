// Stand-in for the ads SDK's screen builder.
package app.core;

import android.view.ViewGroup;

/** Holds the component, load context, modules, scheduler and container it is built from. */
public class ScreenBuilder {
    public final ConfigHolder3 config;
    public final AdLoadContext adLoadContext;
    public final ClockHolder clock;
    public final TaskHolder2 task;
    public final RecordHolder record;
    public final Scheduler3 scheduler;
    public final ViewGroup container;

    public ScreenBuilder(ConfigHolder3 config, AdLoadContext adLoadContext, ClockHolder clock, TaskHolder2 task, RecordHolder record, Scheduler3 scheduler, ViewGroup container) {
        this.config = config;
        this.adLoadContext = adLoadContext;
        this.clock = clock;
        this.task = task;
        this.record = record;
        this.scheduler = scheduler;
        this.container = container;
    }
}
