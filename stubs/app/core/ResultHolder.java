// Stand-in for the ads SDK's holder of a mapped result (not in the first commit).
package app.core;

/** Holds one result value, possibly null. */
public class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
