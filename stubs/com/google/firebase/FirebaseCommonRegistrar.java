// Stand-in for Firebase's common component registrar, which names the app's installer for its user agent.
package com.google.firebase;

/** Firebase's common registrar. */
public final class FirebaseCommonRegistrar {
    /** The value with spaces and slashes replaced by underscores, safe for a user agent entry. */
    public static String V(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
