/*
 * Two message kinds, each carrying the lowercase string that toString returns.
 */
package app.core;

public enum MessageType {
    IAM("iam"),
    NOTIFICATION("notification");

    public static final Companion Companion = new Companion(null);
    public final String value;


    private MessageType(String stringValue) {
        this.value = stringValue;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static final class Companion {
        /**
         * The argument is ignored, and Companion holds no state.
         */
        public Companion(BundleOwner marker) {
        }
    }
}
