// Stand-in for Firebase Cloud Messaging's client entry point (the messaging service is not rebuilt).
package com.google.firebase.messaging;

/** The messaging client: its auto-init setting and the token sync it would start. */
public class FirebaseMessaging {
    public final AutoInit autoInit;

    public FirebaseMessaging(AutoInit autoInit) {
        this.autoInit = autoInit;
    }

    /** Starts the token sync when one is due; no messaging server is reached from here. */
    public void startSyncIfNecessary() {
    }

    /** Whether the client registers itself for messages on start. */
    public static class AutoInit {
        public final boolean enabled;

        public AutoInit(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
