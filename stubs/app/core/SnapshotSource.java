// Stand-in for the ads SDK's source of request signal snapshots.
package app.core;

/** Holds the URI factory whose state a snapshot reads. */
public class SnapshotSource {
    public final UriFactory state;

    public SnapshotSource(UriFactory state) {
        this.state = state;
    }
}
