package app.core;

import android.content.Intent;

public final class IntentRunnable implements TaskCompleteListener {
    public final IntentHandler owner;
    public final Intent intent;

    public IntentRunnable(IntentHandler owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run(ResultTask task) {
        owner.handleIntent(this.intent);
    }
}
