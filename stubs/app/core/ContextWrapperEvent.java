// Stand-in for Google Play services' ObjectWrapper, which wraps an object to hand it across a binder.
package app.core;

/** Holds one object to pass to a remote service. */
public final class ContextWrapperEvent<T> extends IObjectWrapper.Stub {
    public final T value;

    public ContextWrapperEvent(T value) {
        this.value = value;
    }

    /** The object a wrapper made here holds. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        // Unlike ObjectWrapper, which reads another wrapper's binder field by reflection, this
        // stub throws ClassCastException for any other wrapper.
        return (T) ((ContextWrapperEvent<?>) wrapper).value;
    }
}
