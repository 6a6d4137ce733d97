/*
 * Shared consumer that sets native_version to 0 in the Bundle it is given.
 */
package app.core;

import android.os.Bundle;

public final class NativeVersionBundler implements ObjectConsumer {
    public static final ObjectConsumer INSTANCE = new NativeVersionBundler();

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
