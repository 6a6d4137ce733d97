// Stand-in for the ads SDK's queue of timing reports waiting to be sent.
package app.core;

import java.util.concurrent.LinkedBlockingQueue;

/** Timing reports waiting to be sent; nothing takes them without the ad service. */
public class ReportQueue {
    public final LinkedBlockingQueue<ListenerSource> items = new LinkedBlockingQueue<>();
}
