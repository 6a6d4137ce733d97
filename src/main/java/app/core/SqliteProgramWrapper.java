/*
 * Adapts an SQLiteProgram to Closeable2, so closing the wrapper closes the wrapped program.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements Closeable2 {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        this.program.close();
    }
}
