package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Converter implementation that converts an Object to an IOfflineUtilsCreator. */
public final class OfflineUtilsCreatorConverter implements CoroutineLauncher {
    public static final CoroutineLauncher FACTORY = new OfflineUtilsCreatorConverter();

    public OfflineUtilsCreatorConverter() {}

    @Override
    public final Object apply(Object obj) {
        // Reads the stub's static field before converting.
        int stubCode = OfflineUtilsCreatorStub.initCode;
        OfflineUtilsCreator creator;
        if (obj == null) {
            creator = null;
        } else {
            IInterface localInterface = ((IBinder) obj)
                    .queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
            creator = localInterface instanceof OfflineUtilsCreator
                    ? (OfflineUtilsCreator) localInterface
                    : new OfflineUtilsCreatorProxy((IBinder) obj);
        }
        return creator;
    }
}
