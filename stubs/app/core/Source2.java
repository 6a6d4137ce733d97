// Stand-in for the ads SDK's value source (not in the first commit).
package app.core;

/** Holds a value. */
public class Source2 {
    public Object value;
    public Config config;
}
