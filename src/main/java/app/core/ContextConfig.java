/*
 * Holds an Android Context with a primary and a secondary ConfigSource in final fields.
 */
package app.core;

import android.content.Context;

public class ContextConfig {
    public final Context context;
    public final ConfigSource primary;
    public final ConfigSource secondary;

    public ContextConfig(Context context, ConfigSource primary, ConfigSource secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
