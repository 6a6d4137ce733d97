// Stand-in for the ads SDK's in-app purchase activity.
package app.core;

import android.app.Activity;

/** The activity that runs an ad's in-app purchase. */
public class InAppPurchaseActivity extends Activity {
}
