/*
 * Completion listener that hands the stored Intent to its owner's handleIntent once the task
 * completes, without looking at the task's result.
 */
package app.core;

import android.content.Intent;

public final class IntentRunnable implements OnCompleteListener {
    public final IntentHandler owner;
    public final Intent intent;

    public IntentRunnable(IntentHandler owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onComplete(Task task) {
        owner.handleIntent(this.intent);
    }
}
