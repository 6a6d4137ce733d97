// Stand-in for the ads SDK's overlay object binder.
package app.core;

import android.content.Context;
import android.view.View;

/** The ads SDK's overlay object binder, held by AppComponents. */
public class ServiceBinderApi {
    /** The version of the open measurement SDK for the context; there is none here, so null. */
    public String resolve(Context context) {
        return null;
    }

    /** Binds the ad's wrapped object to the view that now shows it; nothing is tracked here. */
    public void bindView(IObjectWrapper object, View view) {
    }
}
