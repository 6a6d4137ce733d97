// Stand-in for the ads SDK's task that collects the RTB adapters' signals.
package app.core;

import org.json.JSONArray;

/** Collects the RTB signals of its generator: the adapters to ask come from the ad service, so none here. */
public final class SignalCallable implements AsyncLoader<RtbSignals> {
    public final RtbSignalGenerator generator;

    public SignalCallable(RtbSignalGenerator generator) {
        this.generator = generator;
    }

    @Override
    public ListenableFuture<RtbSignals> load() {
        return TaskUtils.immediateFuture(new RtbSignals(new JSONArray()));
    }
}
