// Stand-in for the ads SDK's content fetch item (a page's text fingerprint waiting to be sent).
package app.core;

/** One fetched page in the content queue: its two keys, its place in the queue and what its score is made of. */
public class QueuedTask {
    /** Guards the score fields. */
    public final Object monitor = new Object();
    public String primaryKey = "";
    public String secondaryKey = "";
    public int sequence;
    public int priority;
    public int weight;
    public int priorityWeight;
    public boolean useFixedScore;
    public int bestScore;
}
