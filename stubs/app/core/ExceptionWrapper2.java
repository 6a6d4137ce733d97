// Stand-in for the ads SDK's result that a failed step is mapped to.
package app.core;

/** Holds the value a failed step is mapped to. */
public class ExceptionWrapper2 {
    public final Object value;

    public ExceptionWrapper2(Object value) {
        this.value = value;
    }
}
