/*
 * A producer whose produce starts a transaction on the held SQLiteDatabase and returns null. It
 * does not end or commit that transaction.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class TransactionBeginner implements DatabaseSchema.Producer {

    public final SQLiteDatabase database;

    public TransactionBeginner(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final Object produce() {
        this.database.beginTransaction();
        return null;
    }
}
