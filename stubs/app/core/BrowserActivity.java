// Stand-in for the ads SDK's in-app browser activity (not in the first commit).
package app.core;

import android.app.Activity;

/** The activity that opens an ad's landing page. */
public class BrowserActivity extends Activity {
}
