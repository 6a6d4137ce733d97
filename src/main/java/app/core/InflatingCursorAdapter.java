/*
 * Cursor adapter base that creates each row view by inflating a single layout resource, given at
 * construction, through the context's LayoutInflater.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatingCursorAdapter extends CursorAdapterBase
{
    public LayoutInflater inflater;
    public int layoutId;
    public int initialLayout;

    @Deprecated
    public InflatingCursorAdapter(final Context context, final int n, final Cursor cursor, final boolean b) {
        super(context, cursor, b);
        // Both layout fields start with the same id; newView reads only layoutId.
        this.initialLayout = n;
        this.layoutId = n;
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the view is
        // added to it later by its container.
        return this.inflater.inflate(this.layoutId, viewGroup, false);
    }
}
