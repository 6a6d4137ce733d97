// Stand-in for the ads SDK's response result holder.
package app.core;

/** Holds the result it is given. */
public class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
