// Stand-in for the ads SDK's source entry.
package app.core;

/** An entry holding one value. */
public class SourceEntry {
    public Object value;
}
