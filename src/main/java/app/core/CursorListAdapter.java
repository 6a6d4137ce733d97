/*
 * Adapts a cursor's rows for a list view, treating a null cursor as an empty list, and closes each
 * cursor that changeCursor replaces.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * A list adapter over the rows of a cursor; subclasses make the row views. Changing the cursor
 * closes the old one.
 */
public abstract class CursorListAdapter extends BaseAdapter {
    public final Context context;
    public Cursor cursor;

    public CursorListAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    /**
     * Returns the cursor moved to the position, or null when there is no such row.
     */
    @Override
    public Object getItem(int position) {
        // The same cursor object is returned for every row, so a later call moves it; read the row
        // before asking for another.
        if (cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        if (cursor == null || !cursor.moveToPosition(position)) {
            return 0;
        }
        // A missing row, or rows without an _id column, get id 0.
        int idColumn = cursor.getColumnIndex("_id");
        return idColumn < 0 ? 0 : cursor.getLong(idColumn);
    }

    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        // Passing the current cursor again does nothing and does not close it.
        if (newCursor == old) {
            return;
        }
        cursor = newCursor;
        if (newCursor != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
        // Closed only after observers have been notified, once this adapter no longer refers to
        // it.
        if (old != null) {
            old.close();
        }
    }

    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }
}
