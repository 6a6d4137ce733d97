// Stand-in for the ads SDK's wrapper of an H5 ad's event listener.
package app.core;

/** Holds the H5 ad event listener it is given. */
public class ClockAdapter {
    public final Timer2 listener;

    public ClockAdapter(Timer2 listener) {
        this.listener = listener;
    }
}
