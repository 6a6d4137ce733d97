/*
 * Deferred loader whose load asks its RtbSignalGenerator to generate signals for a fixed ad unit,
 * signal list and extras bundle, and returns the generator's future.
 */
package app.core;

import android.os.Bundle;

import java.util.List;

public final class LoadTaskSupplier implements AsyncLoader {
    public final String adUnitId;
    public final Bundle extras;
    public final RtbSignalGenerator owner;
    public final List signals;

    @Override
    public final ListenableFuture load() {
        final RtbSignalGenerator generator = this.owner;
        final String adUnitId = this.adUnitId;
        final List signals = this.signals;
        final Bundle extras = this.extras;
        final boolean b = true;

        // Both trailing boolean arguments are passed as true.
        return generator.generateSignals(adUnitId, signals, extras, true, b);
    }

    public LoadTaskSupplier(final RtbSignalGenerator q, final String adUnitId, final List signals, final Bundle extras) {
        this.owner = q;
        this.adUnitId = adUnitId;
        this.signals = signals;
        this.extras = extras;
    }
}
