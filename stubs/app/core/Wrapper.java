// Stand-in for the ads SDK's wrapper of a response value.
package app.core;

/** Wraps one response value. */
public class Wrapper {
    public Object value;
}
