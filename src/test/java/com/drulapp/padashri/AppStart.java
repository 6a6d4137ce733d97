/*
 * start drives one scripted session in order, and each step waits on state that MainActivity
 * exposes statically: gameLoaded, cells, direction and selectedIndex. idle advances the main
 * looper's clock so delayed work such as dialogs and countdowns can run. show first flushes
 * pending main-thread work, then draws a window into a PNG and walks its views with printTexts.
 * The server URL has to be in the shared preferences before the activity is built.
 */
package com.drulapp.padashri;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drulapp.padashri.kannada.crossword.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import app.core.PushServerStandIn;

import puzzleserver.PuzzleServer;

/**
 * Starts the puzzle server and the app under Robolectric and plays a session: the day's puzzle,
 * an answer revealed after a rewarded ad, the puzzle solved, the interstitial after the countdown,
 * the day before picked, a push shown and the app shared from an in-app message. Prints each screen's texts and writes it to target/screen-*.png.
 * Run on its own with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        long now = System.currentTimeMillis();
        PuzzleServer server = PuzzleServer.forLastWeek(now);
        // The URL uses the port that start returns, not the 0 passed in.
        int port = server.start(0);
        // This is written before the activity is built so the setting is in place when the
        // activity starts. commit writes it synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("crossword", 0).edit()
                .putString("puzzle_url", "http://localhost:" + port + "/crossword?date=").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the game and the rewarded ad before the reveal click below.
        MainActivityTest.waitFor(() -> MainActivity.gameLoaded && activity.rewardedAd != null);
        show(activity.getWindow().getDecorView(), "1-loaded");

        activity.findViewById(R.id.reveal_button).performClick();
        show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2-rewarded-ad");
        // Advances the clock two seconds so work delayed after the ad runs before the revealed
        // answer is captured.
        idle(2000);
        show(activity.getWindow().getDecorView(), "3-answer-revealed");

        // Each of the seven rows of PUZZLES[0] holds seven space-separated cells, copied to offset
        // row*7. For example, row 2 fills indexes 14 to 20 of the 49.
        String[] grid = new String[49];
        for (int row = 0; row < 7; row++) {
            System.arraycopy(PuzzleServer.PUZZLES[0][row].split(" "), 0, grid, row * 7, 7);
        }
        ListView clues = activity.findViewById(R.id.clue_list);
        // Each clue is selected in turn, and only its still-empty cells are typed. Cells already
        // filled by the revealed answer or by crossing words are skipped.
        for (int clue = 0; clue < clues.getAdapter().getCount(); clue++) {
            clues.performItemClick(null, clue, clue);
            for (int cell : activity.wordCells(MainActivity.direction, MainActivity.selectedIndex)) {
                if (MainActivity.cells[cell].equals(MainActivity.EMPTY_CELL)) {
                    MainActivityTest.type(activity, grid[cell]);
                }
            }
        }
        show(activity.getWindow().getDecorView(), "4-solved");
        show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5-countdown");
        // Advances just past three seconds so the countdown dialog can give way to the
        // interstitial.
        idle(3100);
        show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6-interstitial");
        idle(2000);

        activity.findViewById(R.id.date_button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        show(picker.getWindow().getDecorView(), "7-day-picker");
        // 86400000 ms is one day. Taking the date in Asia/Kolkata fixes which calendar day is
        // picked, whatever the machine's own zone.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        day.setTimeInMillis(now - 86400000L);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Cleared before the confirm click so the wait below only ends on the new day's load.
        MainActivity.gameLoaded = false;
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivityTest.waitFor(() -> MainActivity.gameLoaded);
        show(activity.getWindow().getDecorView(), "8-day-before");

        PushServerStandIn.sendNotification(activity, activity.getString(R.string.app_name), "ಇಂದಿನ ಪದಬಂಧ ಸಿದ್ಧವಾಗಿದೆ");
        // Reads back what the shadow NotificationManager recorded and prints each notification's
        // title and text.
        for (Notification notification : shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("== notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        PushServerStandIn.sendInAppMessage();
        PushServerStandIn.clickShareButton();
        // Runs the tasks already due, so the share click can start its activity.
        idle(0);
        // The started Intent is a chooser, which wraps the actual share Intent, and its text, as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        System.out.println("== share: " + ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        server.stop();
    }

    static void idle(long millis) {
        // Runs every main-looper task that falls due within the given span of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Prints the texts a window shows and writes its picture. */
    static void show(View window, String name) throws Exception {
        // Pending work runs first so layout and text are current before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        // The window must already be laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must exist. A repeated name overwrites the earlier picture.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (target/screen-" + name + ".png)");
        printTexts(window);
    }

    static void printTexts(View view) {
        // Hidden and gone views are skipped, along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Lists print from their adapters, so rows that are not laid out still appear. A GridView
        // with 7 columns ends a line after items 7, 14 and so on, while other lists put one item
        // per line.
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            int columns = view instanceof GridView ? ((GridView) view).getNumColumns() : 1;
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                line.append(list.getAdapter().getItem(i)).append((i + 1) % columns == 0 ? "\n" : " ");
            }
            // trim drops the separator left after the last item.
            System.out.println(line.toString().trim());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
