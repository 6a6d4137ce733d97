// Stand-in for the ads SDK's bundle of a video ad's active view pieces.
package app.core;

/** Holds the clock source, CSI logger, active view notifier and config holder it is given. */
public class ModuleBundle {
    public final ClockSource clockSource;
    public final AdSettings settings;
    public final VideoActiveViewNotifier notifier;
    public final ConfigHolder configHolder;

    public ModuleBundle(ClockSource clockSource, AdSettings settings, VideoActiveViewNotifier notifier,
            ConfigHolder configHolder) {
        this.clockSource = clockSource;
        this.settings = settings;
        this.notifier = notifier;
        this.configHolder = configHolder;
    }
}
