// Stand-in for the ads SDK's services of a request component: its event logger.
package app.core;

/** What a request component hands out to the steps of its load: the logger of its events. */
public class AdComponentServices {
    public final AdSettings eventSink;

    public AdComponentServices(AdSettings eventSink) {
        this.eventSink = eventSink;
    }
}
