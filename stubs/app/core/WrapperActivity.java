// Stand-in for the ads SDK's wrapper activity.
package app.core;

import android.app.Activity;

/** The activity that wraps another ad activity. */
public class WrapperActivity extends Activity {
}
