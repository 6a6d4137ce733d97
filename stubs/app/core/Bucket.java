// Stand-in for the ads SDK's frame-rate histogram bucket.
package app.core;

/** One bucket of a frame-rate histogram: its name, bounds, share of all frames and frame count. */
public class Bucket {
    public final String name;
    public final double lower;
    public final double upper;
    public final double ratio;
    public final int count;

    public Bucket(String name, double lower, double upper, double ratio, int count) {
        this.name = name;
        this.lower = lower;
        this.upper = upper;
        this.ratio = ratio;
        this.count = count;
    }
}
