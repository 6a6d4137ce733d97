/*
 * Sets request_id in a Bundle to one of two captured IDs, using the experiment ID when the
 * useExperimentRequestId flag in the global AppSettings2 flag store is true.
 */
package app.core;

import android.os.Bundle;

public final class RequestIdBundleFiller implements Callback5 {
    public final String defaultRequestId;
    public final String experimentRequestId;

    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        // The flag is read on each accept call rather than at construction, so a change to it
        // affects later calls.
        if (AppSettings2.instance.flagStore.get(Flags.useExperimentRequestId).booleanValue()) {
            bundle.putString("request_id", this.experimentRequestId);
        } else {
            bundle.putString("request_id", this.defaultRequestId);
        }
    }

    public RequestIdBundleFiller(final String defaultRequestId, final String experimentRequestId) {
        this.defaultRequestId = defaultRequestId;
        this.experimentRequestId = experimentRequestId;
    }
}
