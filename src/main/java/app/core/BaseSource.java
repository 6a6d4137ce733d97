package app.core;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Base of the media sources: keeps the callers that prepared and enabled it, starts the source
 * when the first caller enables it, stops it when the last one disables it, and releases it when
 * the last caller releases it.
 */
public abstract class BaseSource implements AdManagerInterface {
    /** The callers that prepared the source and have not released it. */
    public final ArrayList<ResultCallback10> callers = new ArrayList<>(1);
    /** The callers that enabled the source; it runs while this is not empty. */
    public final HashSet<ResultCallback10> activeCallbacks = new HashSet<>(1);

    /** Registers the caller; the source is enabled for it straight away. */
    @Override
    public final void prepareSource(ResultCallback10 caller, PlaybackListener2 transferListener) {
        callers.add(caller);
        enable(caller);
    }

    @Override
    public final void enable(ResultCallback10 caller) {
        boolean wasDisabled = activeCallbacks.isEmpty();
        activeCallbacks.add(caller);
        if (wasDisabled) {
            onStart();
        }
    }

    @Override
    public final void disable(ResultCallback10 caller) {
        boolean wasEnabled = !activeCallbacks.isEmpty();
        activeCallbacks.remove(caller);
        if (wasEnabled && activeCallbacks.isEmpty()) {
            onStop();
        }
    }

    @Override
    public final void releaseSource(ResultCallback10 caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            activeCallbacks.clear();
            release();
        } else {
            disable(caller);
        }
    }

    /** Called when the first caller enables the source. */
    public abstract void onStart();

    /** Called when the last caller disables the source. */
    public abstract void onStop();

    /** Called when the last caller releases the source. */
    public abstract void release();
}
