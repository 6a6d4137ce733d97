// Stand-in for the Firebase installations client's persisted installation store.
package app.core;

/** Where the installation entry is kept between runs. */
public class EventStore2 {
    /** The registration status of an installation entry. */
    public enum Kind {
        UNREGISTERED
    }
}
