/*
 * Retrying check that reads this app's version code, asks VersionService for a response and stores
 * the result, even null, on the shared SharedState2. A task with retryCount n first sleeps n
 * seconds, so the attempts wait 0, 1, 2, 3 and 4 seconds. When the response is unusable and
 * retryCount is below 4, the task resubmits itself with n + 1 to the shared executor, but only
 * while the state is enabled.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Future;

public final class PackageVersionRetryTask implements Runnable {
    public final int retryCount;
    public final SharedState2 owner;

    public PackageVersionRetryTask(final SharedState2 s, final int n) {
        this.owner = s;
        this.retryCount = n;
    }

    @Override
    public final void run() {
        final SharedState2 s = this.owner;
        final int retryCount = this.retryCount;
        if (retryCount > 0) {
            try {
                // An interrupt cuts the sleep short without error, and the check still runs.
                Thread.sleep(retryCount * 1000);
            } catch (InterruptedException ex) {
            }
        }
        SignalResponse2 response;
        try {
            PackageInfo packageInfo = s.context.getPackageManager().getPackageInfo(
                    s.context.getPackageName(), 0);
            Context context = s.context;
            response = VersionService.check(context, context.getPackageName(),
                    Integer.toString(packageInfo.versionCode));
        } catch (Throwable ex) {
            response = null;
        }
        this.owner.response = response;
        // Stops after the attempt with retryCount 4, or as soon as the response passes every
        // listed check on status, hash, completeness and config settings.
        if (this.retryCount >= 4 ||
                response != null && response.isOk() && !response.getHash().equals("0000000000000000000000000000000000000000000000000000000000000000") && response.isComplete() && response.getConfig().hasSettings() && response.getConfig().getSettings() != -2) {
            return;
        }
        final SharedState2 s1 = this.owner;
        final int n2 = this.retryCount + 1;
        if (s1.enabled) {
            final Future submit = s1.executor.submit(new PackageVersionRetryTask(s1, n2));
            if (n2 == 0) {
                s1.retryFuture = submit;
            }
        }
    }
}
