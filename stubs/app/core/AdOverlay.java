// Stand-in for the ads SDK's ad overlay binder interface.
package app.core;

import android.content.Intent;
import android.os.Bundle;

/** The ad overlay activity's lifecycle, forwarded across a binder. */
public interface AdOverlay {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onClose();

    void onUserLeaveHint();

    boolean isClosed();

    void onBackPressed();

    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);

    void onRestart();

    void setWrapper(IObjectWrapper wrapper);

    void onActivityResult(int i, int i2, Intent intent);
}
