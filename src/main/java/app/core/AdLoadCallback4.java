/*
 * Abstract callback for an asynchronous load, given either the loaded AdT result or an
 * AdLoadError.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public abstract class AdLoadCallback4<AdT> {
    public abstract void onSuccess(@RecentlyNonNull AdT res);


    public abstract void onFailure(@RecentlyNonNull AdLoadError error);

    public AdLoadCallback4() {
    }
}
