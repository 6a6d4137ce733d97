// Stand-in for the ads SDK's in-app browser activity.
package app.core;

import android.app.Activity;

/** The activity that opens an ad's landing page. */
public class BrowserActivity extends Activity {
}
