/*
 * A job callback whose handle method ignores every result it is given.
 */
package app.core;

import com.onesignal.FCMIntentJobService;

public class FcmJobHandler implements JobCallback {
    public FcmJobHandler(FCMIntentJobService service) {
    }

    @Override
    public void handle(JobResult result) {
    }
}
