/*
 * Adapter that lets a Labeled query bind its arguments through the LabelTarget type while keeping
 * the framework program reachable.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

/**
 * The framework SQLiteProgram as the target a query binds its arguments to.
 */
public class QueryProgram implements LabelTarget {
    public final SQLiteProgram program;

    public QueryProgram(SQLiteProgram program) {
        this.program = program;
    }
}
