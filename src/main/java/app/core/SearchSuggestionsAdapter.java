/*
 * Builds the content URI for the search suggestions of a SearchableInfo, queries the provider
 * through the context's ContentResolver, and turns a picked row back into query text. The query
 * goes either into the selection arguments or into the last path segment, depending on whether the
 * searchable declares a selection.
 */
package app.core;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/**
 * Adapter over the suggestions a searchable activity's content provider gives for the text typed
 * into a search view. Subclasses make the row views.
 */
public abstract class SearchSuggestionsAdapter extends CursorListAdapter implements SuggestionFilter.SuggestionsHost {
    public final View searchView;
    public final SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        // The adapter starts with no cursor; one is supplied later.
        super(context, null);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * Asks the suggestion provider for at most limit rows matching query; null when the
     * searchable names no provider.
     */
    public Cursor querySuggestions(SearchableInfo searchable, String query, int limit) {
        // If there is no searchable or no suggestion authority, null is returned and no provider
        // is queried.
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uriBuilder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        String contentPath = searchable.getSuggestPath();
        if (contentPath != null) {
            // The path is appended as it is, already encoded. The query text below is encoded by
            // appendPath.
            uriBuilder.appendEncodedPath(contentPath);
        }
        // Example: with no path, no selection, query "cat" and limit 5, the path becomes
        // search_suggest_query/cat and a limit=5 parameter is added.
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        // When the searchable declares a selection, the query text is its only argument and is
        // left out of the path.
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            uriBuilder.appendPath(query);
        }
        // A limit of zero or less adds no limit parameter.
        if (limit > 0) {
            uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
        }
        // A null projection and a null sort order leave the columns and the order to the provider.
        return context.getContentResolver().query(uriBuilder.build(), null, selection, selectionArgs, null);
    }

    /**
     * The text a picked suggestion puts in the search box: its query column, else its first text
     * line when the searchable asks for that, else null.
     */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // The query column is tried first. The text column is used only when the searchable asks
        // for the query to be rewritten from the text.
        String query = columnString(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        if (query != null) {
            return query;
        }
        if (searchable.shouldRewriteQueryFromText()) {
            return columnString(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
        }
        return null;
    }

    public static String columnString(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        // getColumnIndex returns -1 for a missing column. That case gives null instead of failing.
        return index < 0 ? null : cursor.getString(index);
    }
}
