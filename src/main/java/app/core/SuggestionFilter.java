/*
 * Filters search suggestions for an owner that must be a SearchSuggestionsAdapter.
 * performFiltering queries at most 50 rows, only while the search view and its window are visible,
 * and publishResults swaps a new cursor into the adapter.
 */
package app.core;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import java.util.Objects;

public class SuggestionFilter extends Filter {
    public SuggestionsHost owner;

    public SuggestionFilter(SuggestionsHost host) {
        this.owner = host;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        SuggestionsHost client = this.owner;
        Cursor cursor = (Cursor) resultValue;
        // The cast means only SearchSuggestionsAdapter works as the owner here.
        return ((SearchSuggestionsAdapter) client).convertToString(cursor);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) this.owner;
        Objects.requireNonNull(adapter);
        // A null constraint is queried as the empty string.
        String constraintString = constraint == null ? "" : constraint.toString();
        // Only query while the search view is actually visible
        if (adapter.searchView.getVisibility() == 0 && adapter.searchView.getWindowVisibility() == 0) {
            try {
                cursor = adapter.querySuggestions(adapter.searchable, constraintString, 50);
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; it is logged and counted as no results, so
                // filtering still completes.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        // No cursor yields count 0 and null values; otherwise the cursor's own row count is used.
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        SuggestionsHost client = this.owner;
        Cursor oldCursor = ((CursorListAdapter) client).cursor;
        Object obj = results.values;
        // A null result, or the cursor already shown, leaves the adapter unchanged, so
        // changeCursor runs only for a new cursor.
        if (obj != null && obj != oldCursor) {
            Cursor cursor = (Cursor) obj;
            ((SearchSuggestionsAdapter) client).changeCursor(cursor);
        }
    }

    public interface SuggestionsHost {
    }
}
