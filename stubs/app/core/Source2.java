// Stand-in for the ads SDK's value source.
package app.core;

/** Holds a value. */
public class Source2 {
    public Object value;
    public Config config;
}
