/*
 * Activity with no screen of its own. Each intent it receives, at creation or later, is handed to
 * IntentProcessor, and then the activity finishes.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class IntentForwardActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The intent is processed before finish, so it is handled even though the activity closes
        // at once.
        IntentProcessor.process(this, getIntent());
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Checks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent() returns it, then processes it.
        setIntent(intent);
        IntentProcessor.process(this, getIntent());
        finish();
    }
}
