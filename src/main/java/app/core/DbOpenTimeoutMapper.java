package app.core;

public final class DbOpenTimeoutMapper implements DatabaseSchema.ErrorMapper {
    public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

    /**
     * Always throws DbTimeoutException wrapping the given cause; it never returns a value.
     */
    @Override
    public final Object map(Object obj) {
        Throwable th = (Throwable) obj;
        QueryConfig queryConfig = DatabaseSchema.defaultConfig;
        throw new DbTimeoutException("Timed out while trying to open db.", th);
    }
}
