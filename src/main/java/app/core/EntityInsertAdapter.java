/*
 * Base for inserting entities through a shared prepared statement. Subclasses bind one entity's
 * columns in bindValues, and insert acquires the statement, binds the entity and runs it.
 */
package app.core;

public abstract class EntityInsertAdapter<T> extends SharedSqliteStatement {
    public EntityInsertAdapter(RoomDatabaseBase database) {
        super(database);
    }

    public abstract void bindValues(SqliteStatementWrapper statementWrapper, T entity);

    public final void insert(T entity) {
        SqliteStatementWrapper statementWrapper = acquire();
        try {
            bindValues(statementWrapper, entity);
            statementWrapper.statement.executeInsert();
        } catch (Throwable th) {
            release(statementWrapper);
            throw th;
        }
        // Hand the cached statement back after a successful insert.
        if (statementWrapper == this.cachedStatement) {
            this.lock.set(false);
        }
    }
}
