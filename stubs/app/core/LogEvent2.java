// Stand-in for the Firebase installations client's persisted installation entry.
package app.core;

/** One state of an installation entry: its registration status, its flags and its id. */
public class LogEvent2 {
    public EventStore2.Kind status;
    public boolean persisted;
    public boolean sampled;
    public String payload;

    public EventStore2.Kind getStatus() {
        return status;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public boolean isSampled() {
        return sampled;
    }

    public String getPayload() {
        return payload;
    }
}
