/*
 * Shows the current clue's answer in an alert, but only when hasInitialized is set. The answer is
 * rebuilt from the selected word's link sequence, the reveal count is saved, and then a new
 * rewarded ad is loaded. Any path through onEvent or onHide clears hasInitialized.
 */
package app.core;

import android.graphics.Color;

import com.drulapp.padashri.MainActivity;
import com.drulapp.padashri.kannada.crossword.R;

public class AnswerRevealCallback extends Callback4 {
    @Override
    public void onEvent(AdEvent listener) {
        activity.rewardedAd = null;
        activity.hasInitialized = false;
    }

    public final MainActivity activity;

    public AnswerRevealCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.rewardedAd = null;
        // Nothing is revealed unless the flag is already set; the flag is cleared again after a
        // reveal.
        if (activity.hasInitialized) {
            int idx = MainActivity.selectedIndex;
            String[] seq;
            String[] cells;
            int length;
            if (MainActivity.direction.equals("ttb")) {
                seq = activity.splitCsv(MainActivity.ttbAnswerWords[idx]);
                cells = activity.splitCsv(MainActivity.ttbClueGroups[idx]);
                length = Integer.parseInt(MainActivity.ttbLengths[idx]);
            } else {
                seq = activity.splitCsv(MainActivity.ltrAnswerWords[idx]);
                cells = activity.splitCsv(MainActivity.ltrClueCells[idx]);
                length = Integer.parseInt(MainActivity.ltrLengths[idx]);
            }
            String answer = "";
            int pos = 0;

            // Each seq entry encodes cellIndex*100 + nextEntry, and entry 0 only points to the
            // first letter. For example, seq ["1","402","700"] with length 2 goes pos 1 to cell 4,
            // then pos 2 to cell 7. Next-entry links must stay below 100.
            for (int l = 0; l < length; l++) {
                pos = (Integer.parseInt(seq[pos]) % 100);
                int index = Integer.parseInt(seq[pos]) / 100;
                StringBuilder sb = LogStrings.newBuilderWith(answer);
                sb.append(cells[index]);
                answer = sb.toString();
            }

            MessageBuilder3 messageBuilder = MessageBuilder3.create(activity);
            AlertView alertView = messageBuilder.alertView;
            if (alertView != null) {
                alertView.setTitle(R.string.title_correct_answer);
            }
            messageBuilder.setIcon(R.drawable.ic_reveal);
            messageBuilder.setBackgroundColor(
                    MainActivity.getThemeColor(activity, R.attr.topBarBg, Color.GRAY)
            );
            messageBuilder.setDuration(10000L);
            messageBuilder.setMessage(answer);
            messageBuilder.setTextStyle(R.style.AnswerTextAppearance_Text);
            alertView = messageBuilder.alertView;
            if (alertView != null) {
                alertView.setEnableInfiniteDuration(true);
            }
            messageBuilder.show();
            // Increment reveal count after showing the answer
            MainActivity.revealCount++;
            Crossword gameState = MainActivity.gameState;
            Integer revealCount = MainActivity.revealCount;
            gameState.ansRev = revealCount;
            activity.saveState(gameState, MainActivity.progressFileName);
            activity.hasInitialized = false;
        }
        // A new rewarded ad is loaded whether or not an answer was shown, after the old reference
        // has been cleared.
        activity.loadRewardedAd();
    }

    @Override
    public void onHide() {
        activity.hasInitialized = false;
    }
}
