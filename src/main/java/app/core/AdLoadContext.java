/*
 * Plain holder with four public mutable fields and no behavior.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class AdLoadContext {
    public StringPair tracker;
    public Context context;
    public Bundle extras;
    public ConfigSource config;
}
