// Stand-in for the ads SDK's content vertical setting holder.
package app.core;

/** Holds whether the content vertical is opted out, and the last non-personalized-ads decision with its time. */
public class ComponentHolder {
    public boolean contentVerticalOptedOut;
    public int npaDecision;
    public long npaTimestamp;

    public void setContentVerticalOptedOut(boolean optedOut) {
        this.contentVerticalOptedOut = optedOut;
    }

    public long getNpaTimestamp() {
        return npaTimestamp;
    }

    public void setNpaDecision(int decision) {
        this.npaDecision = decision;
    }

    public void setNpaTimestamp(long timestamp) {
        this.npaTimestamp = timestamp;
    }
}
