// Stand-in for the transport runtime's generated transport context.
package app.core;

/** A transport context holding what it was built with. */
public final class RowRecordImpl extends RowRecord {
    public final String name;
    public final PriorityLevel level;
    public final byte[] payload;

    public RowRecordImpl(String name, PriorityLevel level, byte[] payload) {
        this.name = name;
        this.level = level;
        this.payload = payload;
    }

    /** Builds a RowRecordImpl. */
    public static final class Builder extends RowRecord.Builder {
        public String name;
        public PriorityLevel level;
        public byte[] payload;

        @Override
        public RowRecord.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public RowRecord.Builder setLevel(PriorityLevel level) {
            this.level = level;
            return this;
        }

        @Override
        public RowRecord build() {
            // Builds even with name or level unset, unlike the transport runtime, which throws; no
            // setter fills payload.
            return new RowRecordImpl(name, level, payload);
        }
    }
}
