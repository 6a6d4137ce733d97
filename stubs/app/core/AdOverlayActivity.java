// Stand-in for the ads SDK's ad overlay activity.
package app.core;

import android.app.Activity;

/** The activity that shows an ad overlay. */
public class AdOverlayActivity extends Activity {
}
