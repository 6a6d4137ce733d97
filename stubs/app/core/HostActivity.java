// Stand-in for AndroidX's FragmentActivity, the activity that hosts fragments.
package app.core;

import android.app.Activity;

/** An activity that hosts fragments. */
public class HostActivity extends Activity {
}
