// Stand-in for the ads SDK's native ad view.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a native ad is shown in. */
public class WebViewBase extends FrameLayout {

    public WebViewBase(Context context) {
        super(context);
    }
}
