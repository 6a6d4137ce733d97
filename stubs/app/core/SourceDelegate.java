// Stand-in for the ads SDK's source delegate interface.
package app.core;

/** A source that reports its format, count and whether it is enabled. */
public interface SourceDelegate {
    Metadata getFormat();

    int getCount();

    boolean isEnabled();
}
