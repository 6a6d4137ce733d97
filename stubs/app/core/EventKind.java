// Stand-in for the ads SDK's kind of a logged client event (a protobuf-lite enum).
package app.core;

/** The kind of a logged event; only the default kind is used. */
public enum EventKind {
    UNSPECIFIED;

    /** The enum's zero value, which a new message field holds. */
    public static EventKind defaultValue() {
        return UNSPECIFIED;
    }
}
