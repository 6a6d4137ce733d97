package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactor {

  public final DatabaseHelper database;
  public final ListenableExecutorService databaseExecutor;

  /**
   * Opens the writable database on the executor and hands it to the operation once available.
   *
   * @param operation the operation to run against the writable database
   */
  public final void runInTransaction(
      DatabaseOperation<SQLiteDatabase, Void> operation) {
    ListenableFuture<SQLiteDatabase> writableDatabase =
        databaseExecutor.submitCallable(() -> database.getWritableDatabase());

    writableDatabase.addListener(
        new CallbackListener<>(writableDatabase, new DatabaseOperationCallback(operation)), databaseExecutor);
  }

  public DatabaseTransactor(DatabaseHelper database, ListenableExecutorService databaseExecutor) {
    this.database = database;
    this.databaseExecutor = databaseExecutor;
  }
}
