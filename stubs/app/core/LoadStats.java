// Stand-in for the ads SDK's counter of ad load attempts.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the ad loads started. */
public class LoadStats {
    public final AtomicInteger loads = new AtomicInteger();

    public void record(int count) {
        loads.addAndGet(count);
    }
}
