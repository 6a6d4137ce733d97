// Stand-in for the data transport's generated destination value class.
package app.core;

/** A destination: the backend's name and the extras' bytes. */
public final class Proto extends TransportDestination {
    public final String name;
    public final byte[] payload;

    public Proto(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }

    /** Builds a {@link Proto} from the name and extras set on it. */
    public static final class Builder extends TransportDestination.Builder {
        public String name;
        public byte[] payload;

        @Override
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Proto build() {
            return new Proto(name, payload);
        }
    }
}
