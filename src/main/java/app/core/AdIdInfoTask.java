/*
 * Fetches a string for the app's package through a reflective static method, caches it per
 * package, and stores an encoded form as the text of the shared response message. The text is
 * reset before the lookup and replaced after it, each time under the builder's lock. The static
 * cache means the method runs at most once per package name for the life of the class, across all
 * tasks.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AdIdInfoTask extends ReflectiveTask {
    public static final KeyedCache2<String> cacheByPackage = new KeyedCache2<>();
    public final Context context;

    public AdIdInfoTask(SharedState2 sharedState, SignalRequest request, int tracker, Context context) {
        super(sharedState, "", "", request, tracker, 29);
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        AbstractMessageBuilder messageBuilder = this.builder;
        synchronized (this.builder) {
            // A built builder is copied before it is mutated, so a message already handed out
            // keeps its old text.
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            SignalResponse.setText((SignalResponse) messageBuilder.instance, "");
        }
        AtomicReference<String> orCreate = cacheByPackage.getOrCreate(this.context.getPackageName());
        // Double-checked: the unlocked read skips the lock once filled, and the recheck under the
        // reference's own lock stops two tasks for the same package from both invoking the method.
        if (orCreate.get() == null) {
            synchronized (orCreate) {
                if (orCreate.get() == null) {
                    // Static call with a null receiver and the context as the only argument.
                    orCreate.set((String) AdIdInfoTask.this.method.invoke(null, this.context));
                }
            }
        }
        String str = orCreate.get();
        synchronized (this.builder) {
            AbstractMessageBuilder lockedBuilder = this.builder;
            String encoded = ParcelReader.encode(str.getBytes(), true);
            if (lockedBuilder.isBuilt) {
                lockedBuilder.copyOnWrite();
                lockedBuilder.isBuilt = false;
            }
            SignalResponse.setText((SignalResponse) lockedBuilder.instance, encoded);
        }
    }
}
