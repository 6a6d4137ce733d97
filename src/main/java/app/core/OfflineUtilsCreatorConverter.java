/*
 * Turns a Binder object into an OfflineUtilsCreator, or returns null when given null.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Converter implementation that converts an Object to an IOfflineUtilsCreator. */
public final class OfflineUtilsCreatorConverter implements ValueConverter {
    public static final ValueConverter FACTORY = new OfflineUtilsCreatorConverter();

    public OfflineUtilsCreatorConverter() {}

    @Override
    public final Object asInterface(Object obj) {
        // Reads the stub's static field before converting.
        int stubCode = BaseDataHolder.FLAG_NONE;
        OfflineUtilsCreator creator;
        if (obj == null) {
            creator = null;
        } else {
            // If the Binder belongs to this process, its local implementation is returned
            // directly. Otherwise calls go through an OfflineUtilsCreatorProxy on the Binder.
            IInterface localInterface = ((IBinder) obj)
                    .queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
            creator = localInterface instanceof OfflineUtilsCreator
                    ? (OfflineUtilsCreator) localInterface
                    : new OfflineUtilsCreatorProxy((IBinder) obj);
        }
        return creator;
    }
}
