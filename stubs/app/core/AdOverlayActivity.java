// Stand-in for the ads SDK's ad overlay activity (not in the first commit).
package app.core;

import android.app.Activity;

/** The activity that shows an ad overlay. */
public class AdOverlayActivity extends Activity {
}
