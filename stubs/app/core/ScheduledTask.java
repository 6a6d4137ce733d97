// Stand-in for the ads SDK's app state listener.
package app.core;

/** Told whether the app went to the foreground. */
public interface ScheduledTask {
    void execute(boolean foreground);
}
