/*
 * Response task that takes the nested "data" bundle of a response as its result and never asks to
 * be retried.
 */
package app.core;

import android.os.Bundle;

public final class BundleResponseTask extends ResponseTaskBase<Bundle> {
    public BundleResponseTask(int id, Bundle bundle) {
        super(id, 1, bundle);
    }

    @Override
    public final void parseResponse(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        // A missing "data" entry gives Bundle.EMPTY, so the result set here is never null.
        setResult(data == null ? Bundle.EMPTY : data);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }
}
