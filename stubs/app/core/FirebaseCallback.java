// Stand-in for the ads SDK's call into the Firebase measurement service.
package app.core;

/** A call made on the Firebase measurement service once it is connected. */
public interface FirebaseCallback {
    void apply(FirebaseService service);
}
