/*
 * Robolectric tests that drive MainActivity against a local PuzzleServer, which is started before
 * each test and stopped after it. startServer stores that server's address in the puzzle_url
 * preference. Each test then puts the puzzles it needs into server.puzzles under today's or
 * yesterday's date key and calls start. start builds the activity and pumps the main looper until
 * a game has loaded or a PromptDialog is showing. Assertions read views, dialogs, saved files and
 * MainActivity's static fields. Because those fields are static, tests that load a second day set
 * gameLoaded to false first, so the wait sees the new load and not the old one.
 */
package com.drulapp.padashri;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drulapp.padashri.kannada.crossword.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.core.AlertView;
import app.core.Crossword;
import app.core.JsonConverter2;
import app.core.PromptDialog;

import puzzleserver.PuzzleServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    PuzzleServer server;
    /**
     * JUnit makes a new instance for every test, so these initialisers run once per test. today
     * and yesterday both come from this one instant, and yesterday is the key for exactly 86400000
     * ms (24 h) earlier.
     */
    long now = System.currentTimeMillis();
    String today = PuzzleServer.dateKey(now);
    String yesterday = PuzzleServer.dateKey(now - 86400000L);

    @Before
    public void startServer() throws Exception {
        server = new PuzzleServer();
        // The port start returns is written into the URL, so no fixed port is assumed.
        int port = server.start(0);
        // commit writes synchronously, so the URL is stored before any activity is built and reads
        // it. The URL ends at "date=", leaving the date to follow.
        RuntimeEnvironment.getApplication().getSharedPreferences("crossword", 0).edit()
                .putString("puzzle_url", "http://localhost:" + port + "/crossword?date=").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms each time, so the wait
     * lasts about 5 s plus the work done. Work posted to the main looper runs only when the test
     * idles it under Robolectric. The final assert fails the test if the condition never became
     * true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // start returns on success and on a failed load alike, and leaves the test to check which
        // one happened.
        waitFor(() -> MainActivity.gameLoaded || ShadowDialog.getLatestDialog() instanceof PromptDialog);
        return activity;
    }

    /** Taps a clue's letters in the given order. */
    static void type(MainActivity activity, String... letters) {
        GridView grid = activity.findViewById(R.id.letters);
        for (String letter : letters) {
            // Only the first adapter position whose item equals the letter is clicked, so a letter
            // that appears twice always taps the same tile.
            int position = 0;
            while (!grid.getAdapter().getItem(position).equals(letter)) {
                position++;
            }
            // The click is made with a null view, so the listener gets only the position and id.
            grid.performItemClick(null, position, position);
        }
    }

    @Test
    public void loadsTheDaysPuzzleAndShowsIt() throws Exception {
        // The puzzle is put before start, so the activity's first fetch finds it.
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        MainActivity activity = start();
        assertTrue(MainActivity.gameLoaded);
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(49, grid.getAdapter().getCount());
        assertEquals(MainActivity.EMPTY_CELL, grid.getAdapter().getItem(0));
        assertEquals("\u2660", grid.getAdapter().getItem(3));
        assertEquals(11, ((ListView) activity.findViewById(R.id.clue_list)).getAdapter().getCount());
        assertEquals(activity.getString(R.string.across) + ": ನೀರಿನಲ್ಲಿ ಅರಳುವ ಹೂವು",
                ((TextView) activity.findViewById(R.id.hint_text)).getText().toString());
        // A successful load also writes crossword_<date>.json into the files directory and records
        // the date under lastloadeddate.
        assertTrue(new File(activity.getFilesDir(), "crossword_" + today + ".json").exists());
        assertEquals(today, activity.prefs.getString("lastloadeddate", "0"));
    }

    @Test
    public void aRightWordStaysAWrongOneIsClearedAndAllRightSolves() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[1]));
        MainActivity activity = start();
        ListView clues = activity.findViewById(R.id.clue_list);
        clues.performItemClick(null, 0, 0);
        // Typing clue 0's two letters in the wrong order leaves its first cell empty, while the
        // right order below is kept.
        type(activity, "ರ", "ಮ");
        assertEquals(MainActivity.EMPTY_CELL, MainActivity.cells[0]);
        type(activity, "ಮ", "ರ");
        assertTrue(activity.isRight("ltr", 0));
        // These are the answers of the across clues 0 to 5. The loop starts at 1 because clue 0 is
        // already filled.
        String[][] across = {{"ಮ", "ರ"}, {"ಜ", "ನ"}, {"ಪ", "ದ"}, {"ಬ", "ಲ"}, {"ಕ", "ರ"}, {"ವ", "ನ"}};
        for (int i = 1; i < across.length; i++) {
            clues.performItemClick(null, i, i);
            type(activity, across[i]);
        }
        // Clues 6 to 8 each get one tapped letter. finished stays false until the last of them is
        // typed.
        clues.performItemClick(null, 6, 6);
        type(activity, "ಗು");
        clues.performItemClick(null, 7, 7);
        type(activity, "ಲ");
        assertFalse(MainActivity.gameState.finished);
        clues.performItemClick(null, 8, 8);
        type(activity, "ನ");
        assertTrue(MainActivity.gameState.finished);
        assertEquals(activity.getString(R.string.puzzle_solved),
                ((TextView) activity.findViewById(R.id.hint_text)).getText().toString());
    }

    @Test
    public void progressIsRestoredWhenTheDayIsOpenedAgain() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[1]));
        MainActivity activity = start();
        ((ListView) activity.findViewById(R.id.clue_list)).performItemClick(null, 7, 7);
        type(activity, "ಜ");
        // cells is static and the second start overwrites it, so it is cloned for the comparison.
        String[] cells = MainActivity.cells.clone();
        activity.finish();
        // With no puzzle left on the server, the second start can only restore from the saved
        // file, including the cells, direction and selected index.
        server.puzzles.clear();
        start();
        assertTrue(MainActivity.gameLoaded);
        assertArrayEquals(cells, MainActivity.cells);
        assertEquals("ttb", MainActivity.direction);
        assertEquals(1, MainActivity.selectedIndex);
    }

    @Test
    public void aMissingPuzzleOffersThePreviousDay() throws Exception {
        // Only yesterday's key is stored, so the fetch for today finds nothing. The test expects
        // an AlertDialog whose positive button loads yesterday.
        server.puzzles.put(yesterday, PuzzleServer.build(yesterday, PuzzleServer.PUZZLES[0]));
        MainActivity activity = start();
        assertFalse(MainActivity.gameLoaded);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> MainActivity.gameLoaded);
        assertEquals(yesterday, activity.playDate);
    }

    @Test
    public void anUnreachableServerOffersTheErrorDialog() throws Exception {
        // The URL is replaced by one on port 1, so no server answers. start then ends on the
        // PromptDialog rather than a loaded game.
        RuntimeEnvironment.getApplication().getSharedPreferences("crossword", 0).edit()
                .putString("puzzle_url", "http://localhost:1/crossword?date=").commit();
        start();
        assertFalse(MainActivity.gameLoaded);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
    }

    @Test
    public void anUpdatePatternAsksForTheUpdate() throws Exception {
        server.puzzles.put(today, PuzzleServer.updateRequired(today));
        MainActivity activity = start();
        assertFalse(MainActivity.gameLoaded);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before the started activity is read. Its data must
        // be the store link built from the package name.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void theDayPickerKeepsToTheLastSevenDaysAndLoadsThePickedDay() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        server.puzzles.put(yesterday, PuzzleServer.build(yesterday, PuzzleServer.PUZZLES[1]));
        MainActivity activity = start();
        activity.findViewById(R.id.date_button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 19800000 ms is 5 h 30 min, the Asia/Kolkata offset used below. Adding it before flooring
        // to whole days picks the day by Kolkata's clock. For example, now = 10 days + 70000000 ms
        // gives 11 days, since 70000000 + 19800000 passes 86400000. The minimum is six days
        // earlier, so the picker spans seven days.
        long dayStart = (now + 19800000L) / 86400000L * 86400000L;
        assertEquals(dayStart - 6 * 86400000L, dialog.getDatePicker().getMinDate());
        assertTrue(dialog.getDatePicker().getMaxDate() >= now);
        // gameLoaded is still true from the first load. Clearing it makes the wait below see the
        // picked day's load.
        MainActivity.gameLoaded = false;
        // Yesterday's calendar date is taken in Kolkata's zone so that it matches the day the
        // picker works in.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        day.setTimeInMillis(now - 86400000L);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> MainActivity.gameLoaded);
        assertEquals(yesterday, activity.playDate);
        assertNotEquals(today, MainActivity.puzzleKey);
    }

    @Test
    public void tapsWhileAnotherDayLoadsAreIgnored() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        server.puzzles.put(yesterday, PuzzleServer.build(yesterday, PuzzleServer.PUZZLES[1]));
        MainActivity activity = start();
        MainActivity.gameLoaded = false;
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        day.setTimeInMillis(now - 86400000L);
        // The listener is called directly with a null picker, skipping the dialog. The clue and
        // letter taps then arrive while yesterday's puzzle is still loading.
        activity.dateSetListener.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((ListView) activity.findViewById(R.id.clue_list)).performItemClick(null, 0, 0);
        ((GridView) activity.findViewById(R.id.letters)).performItemClick(null, 0, 0);
        waitFor(() -> MainActivity.gameLoaded);
        assertEquals(yesterday, activity.playDate);
    }

    /**
     * Only direct children of the decor view are searched. The result is null when no AlertView is
     * among them.
     */
    static AlertView banner(MainActivity activity) {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < window.getChildCount(); i++) {
            if (window.getChildAt(i) instanceof AlertView) {
                return (AlertView) window.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aRewardedAdRevealsTheAnswerAndTheRevealIsSaved() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        MainActivity activity = start();
        // The reveal tap is made only after the rewarded ad has loaded.
        waitFor(() -> activity.rewardedAd != null);
        ((ListView) activity.findViewById(R.id.clue_list)).performItemClick(null, 2, 2);
        activity.findViewById(R.id.reveal_button).performClick();
        // The banner is absent right after the tap and appears only after 2 s of looper time,
        // showing clue 2's answer.
        assertEquals(null, banner(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("ನಗರ", banner(activity).message.getText().toString());
        String saved = new String(Files.readAllBytes(new File(activity.getFilesDir(), "crossword_" + today + ".json").toPath()), StandardCharsets.UTF_8);
        // The saved file is read back and parsed with JsonConverter2. After one reveal its ansRev
        // must be 1.
        assertEquals(Integer.valueOf(1), new JsonConverter2().fromJson(saved, Crossword.class).ansRev);
    }

    @Test
    public void anAdClosedBeforeItsRewardRevealsNothing() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        MainActivity activity = start();
        waitFor(() -> activity.rewardedAd != null);
        activity.findViewById(R.id.reveal_button).performClick();
        // Dismissing the latest dialog closes the ad before any reward, so no banner appears and
        // revealCount stays 0.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, banner(activity));
        assertEquals(0, MainActivity.revealCount);
    }

    @Test
    public void theCountdownEndsInTheInterstitial() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        MainActivity activity = start();
        waitFor(() -> activity.interstitialAd != null);
        activity.showCountdown();
        Dialog countdown = ShadowDialog.getLatestDialog();
        // After 3100 ms of looper time the countdown dialog must be gone and a different, newer
        // dialog must be showing. The time shown is also saved under lastast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(countdown.isShowing());
        assertNotEquals(countdown, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(String.valueOf(MainActivity.lastAccessTime), activity.prefs.getString("lastast", ""));
    }

    @Test
    public void backAsksAndExits() throws Exception {
        server.puzzles.put(today, PuzzleServer.build(today, PuzzleServer.PUZZLES[0]));
        MainActivity activity = start();
        // Back shows a dialog, and its positive button must finish the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
