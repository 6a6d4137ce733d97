// Stand-in for the ads SDK's remote activity.
package app.core;

import android.app.Activity;

/** The activity that hosts a remote ad view. */
public class RemoteActivity extends Activity {
}
