// Stand-in for the ads SDK's text fingerprint entry.
package app.core;

/** One hashed window of text: its text, its hash id and its rank among the windows. */
public class Fingerprint {
    public final String value;
    public final long id;
    public final int rank;

    public Fingerprint(String value, long id, int rank) {
        this.value = value;
        this.id = id;
        this.rank = rank;
    }
}
