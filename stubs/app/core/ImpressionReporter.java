// Stand-in for the ads SDK's impression reporter of a banner ad.
package app.core;

/** Reports a banner ad's impression; with no ad service there is nowhere to report it to. */
public class ImpressionReporter {

    public void report() {
    }
}
