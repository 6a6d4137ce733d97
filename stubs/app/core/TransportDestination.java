// Stand-in for the data transport's destination.
package app.core;

/** Where transport events go: a backend's name and the extras sent with its events. */
public abstract class TransportDestination {

    /** A builder of a destination; {@link Proto.Builder} is the one kind. */
    public static Builder newBuilder() {
        return new Proto.Builder();
    }

    /** Builds a destination. */
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract TransportDestination build();
    }
}
