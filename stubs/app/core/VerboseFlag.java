// Stand-in for the ads SDK's verbose-logging flag, which no served jar holds.
package app.core;

/** Whether the ads SDK logs verbosely; off unless set. */
public final class VerboseFlag {
    public static final VerboseFlag INSTANCE = new VerboseFlag();

    public boolean enabled;

    public boolean get() {
        return enabled;
    }
}
