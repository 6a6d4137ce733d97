// Stand-in for the ads SDK's per-response service built from the response, its ad config and the CSI pieces.
package app.core;

import android.content.Context;

/** Holds the context, pattern matcher, context source, response info, ad config and database helper it is given. */
public class ConfigService {
    public final Context context;
    public final PatternMatcher matcher;
    public final ContextSource source;
    public final AdResponseInfo responseInfo;
    public final AdConfig config;
    public final DatabaseUtils databaseUtils;

    public ConfigService(Context context, PatternMatcher matcher, ContextSource source,
            AdResponseInfo responseInfo, AdConfig config, DatabaseUtils databaseUtils) {
        this.context = context;
        this.matcher = matcher;
        this.source = source;
        this.responseInfo = responseInfo;
        this.config = config;
        this.databaseUtils = databaseUtils;
    }
}
