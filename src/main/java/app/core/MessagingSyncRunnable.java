/*
 * When run, starts a messaging sync only if auto-init is enabled at that moment. The check happens
 * on each run, not at construction.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSyncRunnable implements Runnable {
    public final FirebaseMessaging messaging;

    @Override
    public void run() {
        FirebaseMessaging messaging = this.messaging;
        if (messaging.autoInit.isEnabled()) {
            messaging.startSyncIfNecessary();
        }
    }

    public MessagingSyncRunnable(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
