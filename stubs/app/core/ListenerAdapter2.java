// Stand-in for the ads SDK's start and stop callback of a web view factory.
package app.core;

/** The start and stop callback handed to each web view a ClockSource builds; it keeps that ClockSource. */
public class ListenerAdapter2 implements Lifecycle2 {
    public final ClockSource owner;

    public ListenerAdapter2(ClockSource owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
