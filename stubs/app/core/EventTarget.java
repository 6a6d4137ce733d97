// Stand-in for the ads SDK's ad event target.
package app.core;

/** A target of ad events, bound with the executor it is called on; holds the ad's click listeners and the tasks run after a click. */
public class EventTarget {
    public SessionSettings clickListeners;
    public DispatchExecutor<Task2> taskListeners;
}
