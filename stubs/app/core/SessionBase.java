// Stand-in for the ads SDK's view and web view helper.
package app.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/** The ads SDK's view and web view helper, held by AppComponents. */
public class SessionBase {
    /** Whether the configuration keeps an overlay out of full screen; never here. */
    public boolean isConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    /** The bitmap as a drawable for the activity's window; it is not blurred here. */
    public Drawable toDrawable(Activity activity, Bitmap bitmap, boolean blur, float blurRadius) {
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    /** Told of each overlay activity as it is created. */
    public void register(Activity activity) {
    }

    /** The web view client of an ad web view. */
    public AdWebViewClient createWebViewClient(AdWebView adWebView, AdSettings adSettings, boolean loaded) {
        return new AdWebViewClient(adWebView, adSettings, loaded);
    }

    /** Whether the view is shown. */
    public boolean isShown(View view) {
        return view.isShown();
    }
}
