package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Builds a {@link TaskContext} from the given context and ad info together with two shared task tokens.
 */
@ParametersAreNonnullByDefault
public final class AdLoaderFactory2 {
    public final TaskContext loader;
    public static final Token<TaskConfig> firstFactory = new FirstTaskFactory();
    public static final Token<TaskConfig> secondFactory = new ContentHolder();

    public AdLoaderFactory2(Context context, zzcgz adLoaderInfo, String configAttr) {
        this.loader = new TaskContext(context, adLoaderInfo, configAttr, firstFactory, secondFactory);
    }
}
