// Stand-in for the transport runtime's transport context.
package app.core;

/** A backend name, a priority and extras that events are sent under. */
public abstract class RowRecord {
    public static Builder builder() {
        return new RowRecordImpl.Builder();
    }

    /** Collects the parts of a transport context. */
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setLevel(PriorityLevel level);

        /**
         * The transport runtime's builder also has setExtras, absent here.
         */
        public abstract RowRecord build();
    }
}
