// Stand-in for the ads SDK's callback that fills the adapter statuses in once initialization is done.
package app.core;

import com.google.android.gms.internal.ads.zzbrl;

import java.util.List;

/** Hands the adapter statuses to the collector. */
public class PopulateCallback {
    public final ResponseItemCollector collector;

    public PopulateCallback(ResponseItemCollector collector) {
        this.collector = collector;
    }

    public void accept(List<zzbrl> statuses) {
        collector.populate(statuses);
    }
}
