package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AdIdInfoTask extends BaseRequestTask {
    public static final KeyedCache2<String> cacheByPackage = new KeyedCache2<>();
    public final Context context;

    public AdIdInfoTask(SharedState2 sharedState, SignalRequest request, int tracker, Context context) {
        super(sharedState, "", "", request, tracker, 29);
        this.context = context;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder messageBuilder = this.builder;
        if (messageBuilder.needsCopy) {
            messageBuilder.copyOnWrite();
            messageBuilder.needsCopy = false;
        }
        SignalMessage.setText((SignalMessage) messageBuilder.instance, "");
        AtomicReference<String> orCreate = cacheByPackage.getOrCreate(this.context.getPackageName());
        if (orCreate.get() == null) {
            synchronized (orCreate) {
                if (orCreate.get() == null) {
                    orCreate.set((String) AdIdInfoTask.this.method.invoke(null, this.context));
                }
            }
        }
        String str = orCreate.get();
        synchronized (this.builder) {
            MessageBuilder lockedBuilder = this.builder;
            String encoded = ParcelReader.encode(str.getBytes(), true);
            if (lockedBuilder.needsCopy) {
                lockedBuilder.copyOnWrite();
                lockedBuilder.needsCopy = false;
            }
            SignalMessage.setText((SignalMessage) lockedBuilder.instance, encoded);
        }
    }
}
