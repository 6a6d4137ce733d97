/*
 * Keeps the wrapped SQLiteStatement in a public field so that callers such as insert adapters can
 * run it directly, and forwards update or delete execution to it.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

/**
 * A wrapper around sqlite SQLiteStatement.
 */
public class SqliteStatementWrapper extends SqliteProgramWrapper implements CloseableHandle {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    /**
     * Returns the count of rows changed, as reported by SQLiteStatement.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
