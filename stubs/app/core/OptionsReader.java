// Stand-in for the ads SDK's reader of a data source's raw options.
package app.core;

/** Reads a data source's raw options; the read flags are the raw option string given. */
public class OptionsReader {
    public final String rawOptions;
    public String flags;

    public OptionsReader(String rawOptions) {
        this.rawOptions = rawOptions;
    }

    /** Takes the raw options as the flags and returns this reader. */
    public OptionsReader read() {
        this.flags = rawOptions;
        return this;
    }
}
