// Stand-in for the ads SDK's content vertical setting holder.
package app.core;

/** Holds whether the content vertical is opted out. */
public class ComponentHolder {
    public boolean contentVerticalOptedOut;

    public void setContentVerticalOptedOut(boolean optedOut) {
        this.contentVerticalOptedOut = optedOut;
    }
}
