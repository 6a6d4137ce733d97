/*
 * Handles the reply to an engagement request. A failure is logged and its message is passed to the
 * caller's callback. A success is logged and the clicked ids set is saved to preferences. The
 * caller's callback is invoked only on failure.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public class EngagementCallback extends ResponseCallback {
    public final EngagementReporter.Callback callback;
    public final EngagementReporter parent;
    public final Set clickedIds;

    public EngagementCallback(EngagementReporter reporter, Set set, EngagementReporter.Callback callback) {
        parent = reporter;
        clickedIds = set;
        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        EngagementReporter.logFailure(parent, "engagement", i, s);
        callback.onFailure(s);
    }

    @Override
    public void onSuccess(String s) {
        EngagementReporter.logSuccess(parent, "engagement", s);
        EngagementReporter reporter = parent;
        Set set = clickedIds;
        PrefsStore prefsStore = reporter.prefs;
        String prefsName = PrefsStore.PREFS_NAME;
        // Throws NullPointerException when the reporter has no PrefsStore, before anything is
        // saved.
        Objects.requireNonNull(prefsStore);
        PrefsStore.saveStringSet(prefsName, "PREFS_OS_CLICKED_CLICK_IDS_IAMS", set);
    }
}
