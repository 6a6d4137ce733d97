/*
 * Three shared executors, created once when the class loads, that callers pick by field instead of
 * building their own.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

public final class AppExecutors {

    @RecentlyNonNull
    public static final Executor backgroundExecutor = new BackgroundExecutor2();
    public static final Executor mainExecutor = new MainThreadExecutor2();
    public static final Executor inlineExecutor = InlineExecutor.INSTANCE;
}
