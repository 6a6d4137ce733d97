// Stand-in for the ads SDK's module that holds the request string.
package app.core;

/** Module holding the string of the holder it was given. */
public class SourceHolder {
    public final String source;

    public SourceHolder(StringHolder holder) {
        this.source = holder.value;
    }
}
