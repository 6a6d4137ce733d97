// Stand-in for the ads SDK's callback that runs an operation on the database once it is open.
package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Runs the operation on the opened database; a failure to open or to run it is logged. */
public class DatabaseOperationCallback implements Callback3<SQLiteDatabase> {
    public final DatabaseOperation<SQLiteDatabase, Void> operation;

    public DatabaseOperationCallback(DatabaseOperation<SQLiteDatabase, Void> operation) {
        this.operation = operation;
    }

    @Override
    public void onSuccess(SQLiteDatabase database) {
        try {
            operation.convert(database);
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Database operation failed.", e);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        LogUtil.logErrorWithThrowable("Failed to open the database.", error);
    }
}
