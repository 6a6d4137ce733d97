// Stand-in for the ads SDK's base of the object that runs an ad overlay activity.
package app.core;

import android.content.Intent;
import android.os.Bundle;

/** What the overlay activity hands on to the object running it: its lifecycle calls. */
public abstract class BaseActivityDelegate {
    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onRestart();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onSaveInstanceState(Bundle outState);

    /** True when the activity may close. */
    public abstract boolean onBackPressed();

    public abstract void onConfigurationChanged(IObjectWrapper configuration);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onUserLeaveHint();

    public abstract void resetResultCode();

    public abstract void onContentSet();
}
