// Stand-in for the ads SDK's request string module.
package app.core;

/** Dagger module holding the request string holder it was given. */
public class SourceHolder {
    public final StringHolder value;

    public SourceHolder(StringHolder value) {
        this.value = value;
    }
}
