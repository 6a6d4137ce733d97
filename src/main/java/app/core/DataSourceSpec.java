/*
 * Immutable bundle of an ActivityUtils source, an Android context and a content Uri, passed where
 * a ContentRequest is expected.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

public final class DataSourceSpec implements ContentRequest {
    public final ActivityUtils source;
    public final Context context;
    public final Uri uri;

    public DataSourceSpec(ActivityUtils sourceProvider, Context context, Uri uri) {
        this.source = sourceProvider;
        this.context = context;
        this.uri = uri;
    }
}
