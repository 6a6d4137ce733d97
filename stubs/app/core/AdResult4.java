// Stand-in for the ads SDK's settable future made with the value it completes with.
package app.core;

/** A settable future that holds the value it is later completed with. */
public class AdResult4<T> extends SettableFuture<T> {
    public final T value;

    public AdResult4(T value) {
        this.value = value;
    }
}
