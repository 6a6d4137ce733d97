// Stand-in for the ads SDK's context wrapper of an ad web view.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

/** The web view's context, which can be swapped; it keeps the application context and the activity, if the context is one. */
public class AdContextWrapper extends MutableContextWrapper {
    public Activity activity;
    public Context context;

    public AdContextWrapper(Context base) {
        super(base);
        setBaseContext(base);
    }

    @Override
    public void setBaseContext(Context base) {
        this.context = base.getApplicationContext();
        this.activity = base instanceof Activity ? (Activity) base : null;
        super.setBaseContext(base);
    }
}
