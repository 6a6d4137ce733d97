// Stand-in for the ads SDK's remote activity (not in the first commit).
package app.core;

import android.app.Activity;

/** The activity that hosts a remote ad view. */
public class RemoteActivity extends Activity {
}
