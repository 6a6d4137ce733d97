// Stand-in for the ads SDK's wrapper of a loaded ad's component.
package app.core;

/** Keeps the component of a loaded ad for the holder it is set on. */
public class HandleWrapper {
    public final Handle handle;

    public HandleWrapper(Handle handle) {
        this.handle = handle;
    }
}
