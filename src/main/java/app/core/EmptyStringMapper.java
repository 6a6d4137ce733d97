package app.core;

/**
 * Maps any exception to an empty string.
 */
public final class EmptyStringMapper implements DatabaseOperation
{
    /**
     * Shared instance; apply ignores its input and always returns an empty string.
     */
    public static final DatabaseOperation INSTANCE;

    static {
        INSTANCE = new EmptyStringMapper();
    }

    @Override
    public final Object convert(final Object o) {
        return "";
    }
}
