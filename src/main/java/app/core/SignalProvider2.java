/*
 * Signal supplier that submits an AdTypeChecker to its executor and returns the resulting future.
 * The checker is built from this whole provider, which holds the names set and the context.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class SignalProvider2 implements SignalSupplier<SignalBundle> {
    public final ListenableExecutorService mExecutor;
    public final Set<String> mNames;
    public final Context mContext;

    public SignalProvider2(ListenableExecutorService executor, Context context, Set<String> set) {
        mExecutor = executor;
        mContext = context;
        mNames = set;
    }

    @Override
    public final ListenableFuture<SignalBundle> get() {
        return mExecutor.submitCallable(new AdTypeChecker(this));
    }
}
