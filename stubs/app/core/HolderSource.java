// Stand-in for the ads SDK's module that holds one bound value.
package app.core;

/** Module holding the value it was given. */
public class HolderSource {
    public final Object value;

    public HolderSource(Object value) {
        this.value = value;
    }
}
