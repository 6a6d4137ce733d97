package app.core;

/** Holds a {@link MediaFormat2} and a {@link ServiceHolder}. */
public final class ConnectionHolder {
    /**
     * Plain holder with no behavior; both fields start null.
     */
    public MediaFormat2 primary;
    public ServiceHolder secondary;
}
