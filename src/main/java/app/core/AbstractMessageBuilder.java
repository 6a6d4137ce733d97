/*
 * Builder state alternates between editable and built: buildPartial freezes instance, and the next
 * mergeFrom copies it before writing so a message already handed out stays unchanged.
 */
package app.core;

/**
 * Base of the protobuf-lite builders: writes go to {@code instance}, which is copied first when it
 * has already been handed out by {@link #build()} ({@code isBuilt}).
 */
public abstract class AbstractMessageBuilder<M extends ProtoMessage4<M, ?>, B extends AbstractMessageBuilder<M, B>> {
    /**
     * The template every fresh or copied instance is made from; this class never writes to it.
     */
    private final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    protected AbstractMessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
        this.isBuilt = false;
    }

    /** Replaces {@code instance} by a fresh copy so a built message is never changed. */
    public final void copyOnWrite() {
        M copy = defaultInstance.newMutableInstance();
        copy.copyFieldsFrom(instance);
        instance = copy;
    }

    public final M getDefaultInstanceForType() {
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public final B mergeFrom(M message) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.copyFieldsFrom(message);
        return (B) this;
    }

    public M buildPartial() {
        if (isBuilt) {
            // A second build returns the same frozen instance without freezing it again.
            return instance;
        }
        instance.makeImmutable();
        isBuilt = true;
        return instance;
    }

    public final M build() {
        // Differs from buildPartial only by passing the result through
        // ProtoMessage4.checkInitialized.
        return ProtoMessage4.checkInitialized(buildPartial());
    }
}
