// Stand-in for the ads SDK's report of a GMSG that no handler took.
package app.core;

/** Reports the path of a GMSG no handler took; the report goes nowhere without the ad service. */
public class MissingHandlerRunnable implements Runnable {
    public final String path;

    public MissingHandlerRunnable(String path) {
        this.path = path;
    }

    @Override
    public void run() {
    }
}
