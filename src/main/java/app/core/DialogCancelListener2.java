/*
 * Dialog button handler that sets the activity's play date to the key for this moment one day
 * earlier, clears the static game state and reloads the game.
 */
package app.core;

import android.content.DialogInterface;

import com.drulapp.padashri.MainActivity;

public class DialogCancelListener2
implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogCancelListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        MainActivity mainActivity = this.activity;
        // 86400000 ms is 24 hours, so the key is computed for yesterday.
        mainActivity.playDate = mainActivity.todayDateKey(System.currentTimeMillis() - 86400000);
        MainActivity.gameState = null;
        this.activity.loadGame();
    }
}
