// Stand-in for the ads SDK's text being built, with pending content.
package app.core;

/** Text being built; dirty while pending content has not been flushed into the builder. */
public class TextState {
    public final StringBuilder builder = new StringBuilder();
    public boolean dirty;

    /** Writes pending content into the builder; this stand-in holds none. */
    public void flush() {
    }
}
