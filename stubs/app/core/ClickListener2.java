// Stand-in for the ads SDK's ad click listener binder interface.
package app.core;

import android.os.IInterface;

/** Told across a binder of a click on an ad. */
public interface ClickListener2 extends IInterface {
    void onAdClicked();
}
