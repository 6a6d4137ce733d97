package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * A {@link DatabaseOperation} that runs {@link DatabaseUtils#initialize} on the given database
 * with a {@link Scheduler2}.
 */
public final class DatabaseCallback implements DatabaseOperation {
  public final Scheduler2 dbHelper;

  @Override
  public final Object convert(Object db) {
    DatabaseUtils.initialize((SQLiteDatabase) db, this.dbHelper);
    return null;
  }

  public DatabaseCallback(Scheduler2 dbHelper) {
    this.dbHelper = dbHelper;
  }
}
