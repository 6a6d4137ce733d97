/*
 * Singleton transformer that returns a service's app id, falling back to its version and then to
 * an empty string when both are null.
 */
package app.core;

public final class StringValueReader implements Transformer2 {
    public static final Transformer2 INSTANCE = new StringValueReader();

    @Override
    public final Object transform(FirebaseService firebaseService) {
        String strOrElse = firebaseService.getAppId();
        if (strOrElse == null) {
            strOrElse = firebaseService.getVersion();
            if (strOrElse == null) {
                return "";
            }
            return strOrElse;
        }
        return strOrElse;
    }
}
