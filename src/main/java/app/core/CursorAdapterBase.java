/*
 * Binds cursor rows to list views through the platform CursorAdapter, which leaves making and
 * binding each row's view to subclasses.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/**
 * A list adapter over the rows of a cursor; subclasses make and fill each row's view.
 */
public abstract class CursorAdapterBase extends CursorAdapter {

    /** With {@code autoRequery} the cursor is queried again when its content changes. */
    @SuppressWarnings("deprecation")
    public CursorAdapterBase(Context context, Cursor cursor, boolean autoRequery) {
        // The platform constructor with the requery flag is deprecated, hence the suppressed
        // warning.
        super(context, cursor, autoRequery);
    }
}
