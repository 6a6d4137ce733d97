/*
 * Abstract callback of lifecycle hooks; every hook is abstract except onStart, whose empty default
 * lets subclasses ignore it.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public abstract class Callback2 {
    public abstract void onDone();

    public abstract void onResult(@RecentlyNonNull AdLoadError error);

    public abstract void onStop();

    public void onStart() {
    }

    public abstract void onFinish();

    public abstract void onReset();
}
