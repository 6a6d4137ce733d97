/*
 * Function that never returns normally: it rethrows the throwable it receives as the cause of a
 * DbTimeoutException.
 */
package app.core;

public final class DbOpenTimeoutMapper implements DatabaseSchema.Function {
    public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Throwable, otherwise the cast throws ClassCastException.
        Throwable th = (Throwable) obj;
        QueryConfig queryConfig = DatabaseSchema.queryConfig;
        throw new DbTimeoutException("Timed out while trying to open db.", th);
    }
}
