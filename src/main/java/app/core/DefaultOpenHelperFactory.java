/*
 * Each create call builds a new FrameworkOpenHelper from the context, name and callback given,
 * with nothing cached between calls.
 */
package app.core;

import android.content.Context;

/**
 * Makes framework open helpers that keep the database file in the app's database directory, or in
 * memory when it has no name.
 */
public class DefaultOpenHelperFactory implements OpenHelper.Factory {
    @Override
    public OpenHelper create(Context context, String name, OpenHelper.Callback callback) {
        return new FrameworkOpenHelper(context, name, callback);
    }
}
