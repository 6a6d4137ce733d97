/*
 * Drives the crossword screen. On creation it records today as the play day and wires the date
 * picker, the reveal button, the clue list and the letter tiles. It then starts ad loading and the
 * push client's listener, and calls loadGame(), which restores the day's progress file or starts
 * CrosswordLoadTask. The puzzle lives in static arrays filled by useState(). selectClue() makes a
 * word current; fillLetter() writes into the shared cells array, checks words against MD5 hashes
 * and saves the whole state to the day's JSON file. A finished puzzle opens a countdown dialog.
 */
package com.drulapp.padashri;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.core.ActivityBinder;
import app.core.AdLoadCallback4;
import app.core.AdLoadError;
import app.core.AnswerRevealCallback;
import app.core.Crossword;
import app.core.CrosswordLoadTask;
import app.core.DialogCountdownTimer;
import app.core.ExitDialogClickListener;
import app.core.FullScreenAd;
import app.core.InterstitialAd;
import app.core.JsonConverter2;
import app.core.Logger5;
import app.core.MobileAds;
import app.core.PlayDatePickerListener;
import app.core.PromptDialog;
import app.core.RewardFlagListener;
import app.core.RewardedAd;
import app.core.TaggedArrayAdapter;
import app.core.TooltipCompatHandler;

import com.drulapp.padashri.kannada.crossword.R;

import io.github.yuweiguocn.lib.squareloading.SquareLoading;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The start: loads the day's puzzle, shows its grid and clues, and lets the player fill it in.
 * The puzzle's fields are static, as CrosswordLoadTask and the dialogs' listeners use them.
 */
public class MainActivity extends Activity {
    /**
     * Marks an empty cell: filling looks for the first cell equal to it, and the solved check
     * needs none of them left.
     */
    public static final String EMPTY_CELL = "\u25a1";

    public static String puzzleKey;
    public static String puzzleName;
    public static String ltrHash;
    public static String ttbHash;
    /**
     * The per-direction arrays run in parallel: index i of ltrStarts, ltrLengths, ltrHints,
     * ltrClueCells and ltrAnswerHashes describes across word i, and the ttb arrays do the same for
     * down words.
     */
    public static String[] ltrStarts;
    public static String[] ttbStarts;
    public static String[] ltrLengths;
    public static String[] ttbLengths;
    public static String[] ltrHints;
    public static String[] ttbHints;
    public static String[] ltrClueCells;
    public static String[] ttbClueGroups;
    public static String[] ltrAnswerWords;
    public static String[] ttbAnswerWords;
    public static String[] ltrAnswerHashes;
    public static String[] ttbAnswerHashes;
    public static ArrayList<String> revealedWords;
    public static int revealCount;
    public static int pendingIndex;
    /**
     * One string per grid cell. useState makes the saved state's list a view of this array, so a
     * cell written here is what gets saved.
     */
    public static String[] cells;
    /**
     * Null while no puzzle is loaded; the click handlers ignore clicks in that case.
     */
    public static Crossword gameState;
    /**
     * Set by loadGame to crossword_ plus the play day's key plus .json, inside the app's files
     * directory.
     */
    public static String progressFileName;
    public static boolean gameLoaded;
    /**
     * Which word list selectedIndex points into: "ltr" for across, "ttb" for down.
     */
    public static String direction = "ltr";
    public static int selectedIndex;
    public static long lastAccessTime;

    public SharedPreferences prefs;
    /**
     * The yyyyMMdd key of the day being played, as returned by todayDateKey.
     */
    public String playDate;
    public boolean skipFocusWork;
    public FullScreenAd rewardedAd;
    public boolean adLoading;
    /** Set when the rewarded ad gave its reward. */
    public boolean hasInitialized;
    public InterstitialAd interstitialAd;

    /** A day picked in the date dialog is remembered and its puzzle loaded. */
    public final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
        // Noon of the picked day in Indian time, formatted in the same zone, gives the picked
        // day's key.
        Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        picked.set(year, month, day, 12, 0, 0);
        prefs.edit().putString("playdate", String.valueOf(picked.getTimeInMillis())).apply();
        playDate = todayDateKey(picked.getTimeInMillis());
        // Clearing the state makes clicks be ignored until the new day's puzzle is in place.
        gameState = null;
        loadGame();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("crossword", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Every start resets the play day to today, whatever day was picked before.
        prefs.edit().putString("playdate", String.valueOf(now)).apply();
        playDate = todayDateKey(now);
        // Reset because the static fields may still hold a puzzle from an earlier instance of the
        // activity.
        gameState = null;
        gameLoaded = false;
        findViewById(R.id.date_button).setOnClickListener(new PlayDatePickerListener(this));
        findViewById(R.id.reveal_button).setOnClickListener(view -> revealAnswer());
        new TooltipCompatHandler(findViewById(R.id.reveal_button), getString(R.string.reveal_tooltip));
        ((ListView) findViewById(R.id.clue_list)).setOnItemClickListener((parent, view, position, id) -> {
            if (gameState == null) {
                return;
            }
            // The clue list holds across clues first and down clues after them, as setupGrids
            // builds it; with 5 across clues, row 7 is down clue 7 - 5 = 2.
            boolean across = position < ltrHints.length;
            selectClue(across ? "ltr" : "ttb", across ? position : position - ltrHints.length);
        });
        ((GridView) findViewById(R.id.letters)).setOnItemClickListener((parent, view, position, id) -> {
            if (gameState != null) {
                // The tapped tile's text is the letter to fill in.
                fillLetter((String) parent.getItemAtPosition(position));
            }
        });
        MobileAds.initialize(this, new ActivityBinder(this));
        loadRewardedAd();
        loadInterstitial();
        Logger5.initWithContext(this);
        Logger5.listener = new EventListener(this);
        loadGame();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity by itself; leaving goes through
        // the dialog's exit button.
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.CutomDialogAlert);
        builder.params.mTitle = getString(R.string.exit_title);
        builder.params.mPositiveButtonText = getString(R.string.dialog_exit_message);
        builder.params.mPositiveButtonListener = new ExitDialogClickListener(this);
        builder.setButton(android.R.string.cancel, null);
        builder.show();
    }

    /** The day's key, yyyyMMdd in Indian time, as the puzzle server names its puzzles. */
    public String todayDateKey(long millis) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe and its
        // zone is set right here.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Indian time decides the day, so the key changes at midnight there, not at the device's
        // midnight.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date(millis));
    }

    /** Shows the play day's saved progress, or downloads its puzzle when there is none. */
    public void loadGame() {
        ((TextView) findViewById(R.id.date_text)).setText(playDate);
        // One progress file per day, so each day's puzzle keeps its own progress.
        progressFileName = "crossword_" + playDate + ".json";
        File file = new File(getFilesDir(), progressFileName);
        // No file means the day has not been played here. The download goes to CrosswordLoadTask,
        // and this method returns before setupGrids and before setting gameLoaded.
        if (!file.exists()) {
            // A stored puzzle_url setting overrides the built-in one; the day's key is appended as
            // it is.
            String url = prefs.getString("puzzle_url", getString(R.string.puzzle_url)) + playDate;
            new CrosswordLoadTask(this).execute(new String[] {url});
            return;
        }
        try {
            // The whole file is read as UTF-8 JSON and turned into a Crossword, which useState
            // then spreads into the static fields.
            useState(new JsonConverter2().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Crossword.class));
        } catch (IOException e) {
            // Read failures are rethrown unchecked and are not handled here.
            throw new IllegalStateException(e);
        }
        setupGrids();
        gameLoaded = true;
    }

    /** Puts a restored state's fields back where the game reads them. */
    void useState(Crossword state) {
        gameState = state;
        puzzleKey = state.crosswordId;
        puzzleName = state.patternId;
        // cells is a copy of the list. The state's list is then replaced by Arrays.asList(cells),
        // a fixed-size view of the same array, so later writes to cells are what saveState
        // serializes.
        cells = state.crosswordCells.toArray(new String[0]);
        state.crosswordCells = Arrays.asList(cells);
        ltrHash = state.ltrMd5;
        ttbHash = state.ttbMd5;
        ltrStarts = state.ltrCells.toArray(new String[0]);
        ttbStarts = state.ttbCells.toArray(new String[0]);
        ltrLengths = state.ltrSizes.toArray(new String[0]);
        ttbLengths = state.ttbSizes.toArray(new String[0]);
        ltrHints = state.ltrHints.toArray(new String[0]);
        ttbHints = state.ttbHints.toArray(new String[0]);
        ltrClueCells = state.ltrChars.toArray(new String[0]);
        ttbClueGroups = state.ttbChars.toArray(new String[0]);
        ltrAnswerHashes = state.ltrRevealMd5.toArray(new String[0]);
        ttbAnswerHashes = state.ttbRevealMd5.toArray(new String[0]);
        ltrAnswerWords = state.ltrAnsHash.toArray(new String[0]);
        ttbAnswerWords = state.ttbAnsHash.toArray(new String[0]);
        // The state's revealed list is likewise replaced by revealedWords itself, so words added
        // there are saved with the state.
        revealedWords = new ArrayList<>(state.revealed);
        state.revealed = revealedWords;
        revealCount = state.ansRev;
    }

    public void saveState(Crossword state, String fileName) {
        try {
            // The whole file is rewritten on every save; an IOException becomes an unchecked
            // IllegalStateException.
            Files.write(new File(getFilesDir(), fileName).toPath(), new JsonConverter2().toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stored as text, since the settings are read back with getString. */
    public void saveLongSetting(String key, long value) {
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    public String[] splitCsv(String text) {
        // String.split drops trailing empty strings: "a,b," gives two items, while "a,,b" keeps
        // the empty middle one.
        return text.split(",");
    }

    /** Shows the grid and the clue list, and the current clue. */
    public void setupGrids() {
        ((GridView) findViewById(R.id.grid)).setAdapter(new TaggedArrayAdapter(this, this, R.layout.cell, cells));
        // Across clues come first; the clue list's click handler depends on this order to map a
        // row back to its word.
        List<String> clues = new ArrayList<>();
        for (String hint : ltrHints) {
            clues.add(getString(R.string.across) + ": " + hint);
        }
        for (String hint : ttbHints) {
            clues.add(getString(R.string.down) + ": " + hint);
        }
        ((ListView) findViewById(R.id.clue_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, clues));
        // Reopens the word that was current when the state was last saved.
        selectClue(gameState.lastType, gameState.lastCell);
    }

    /** Makes a clue current: shows its hint and the letters to fill it with. */
    public void selectClue(String clueDirection, int index) {
        direction = clueDirection;
        selectedIndex = index;
        // The choice is written into the state so it is saved and restored with the progress.
        gameState.lastType = direction;
        gameState.lastCell = index;
        // Any direction other than "ltr" is treated as down.
        boolean across = direction.equals("ltr");
        // Each word's tile letters are stored as one comma-separated string.
        String[] letters = splitCsv((across ? ltrClueCells : ttbClueGroups)[index]);
        ((GridView) findViewById(R.id.letters)).setAdapter(new TaggedArrayAdapter(this, this, R.layout.cell, letters));
        TextView hint = findViewById(R.id.hint_text);
        // Once the puzzle is solved, the hint line shows the solved message instead of a clue.
        hint.setText(gameState.finished ? getString(R.string.puzzle_solved)
                : getString(across ? R.string.across : R.string.down) + ": " + (across ? ltrHints : ttbHints)[index]);
    }

    /** Puts a letter into the current word's first empty cell; a full word is checked. */
    public void fillLetter(String letter) {
        int[] word = wordCells(direction, selectedIndex);
        // Only the first empty cell of the word is filled; a word that is already full takes no
        // letter.
        for (int cell : word) {
            if (cells[cell].equals(EMPTY_CELL)) {
                cells[cell] = letter;
                break;
            }
        }
        // Completion is checked only when no empty cell is left anywhere and the puzzle is not
        // already marked solved.
        if (!gameState.finished && !Arrays.asList(cells).contains(EMPTY_CELL)) {
            // Each direction's words are joined with commas and hashed as a whole, so one wrong
            // word in either direction keeps the puzzle unsolved.
            gameState.finished = md5(words("ltr")).equals(ltrHash) && md5(words("ttb")).equals(ttbHash);
            if (gameState.finished) {
                showCountdown();
            }
        }
        // A word that is not yet full, or full and right, is just saved and redrawn.
        if (!isFilled(word) || isRight(direction, selectedIndex)) {
            saveState(gameState, progressFileName);
            setupGrids();
            return;
        }
        // A wrong word is cleared, but for the letters of crossing words that are right.
        String other = direction.equals("ltr") ? "ttb" : "ltr";
        for (int cell : word) {
            boolean kept = false;
            // For each cell of the wrong word, every word in the crossing direction is tried; the
            // cell is kept if one of them contains it and is right.
            for (int i = 0; i < (other.equals("ltr") ? ltrStarts : ttbStarts).length; i++) {
                kept |= Arrays.stream(wordCells(other, i)).anyMatch(c -> c == cell) && isRight(other, i);
            }
            if (!kept) {
                // Example: a wrong across word on cells 2 to 5, where cell 4 also belongs to a
                // right down word, keeps cell 4 and empties 2, 3 and 5.
                cells[cell] = EMPTY_CELL;
            }
        }
        saveState(gameState, progressFileName);
        setupGrids();
    }

    /** The grid indexes of a word's cells. */
    public int[] wordCells(String wordDirection, int index) {
        boolean across = wordDirection.equals("ltr");
        // Starts are 1-based in the puzzle data, hence the -1.
        int start = Integer.parseInt((across ? ltrStarts : ttbStarts)[index]) - 1;
        int[] word = new int[Integer.parseInt((across ? ltrLengths : ttbLengths)[index])];
        for (int i = 0; i < word.length; i++) {
            // Across cells are consecutive and down cells 7 apart: start "3" with length "4" gives
            // 2, 3, 4, 5 across and 2, 9, 16, 23 down.
            word[i] = start + i * (across ? 1 : 7);
        }
        return word;
    }

    boolean isFilled(int[] word) {
        // A word with any empty cell is not filled.
        return Arrays.stream(word).noneMatch(cell -> cells[cell].equals(EMPTY_CELL));
    }

    /** A word is right when the MD5 of its letters matches its reveal_md5. */
    public boolean isRight(String wordDirection, int index) {
        // The cell strings are joined with no separator and hashed as UTF-8; a word that still has
        // empty cells is hashed and compared all the same.
        return md5(wordText(wordDirection, index)).equals((wordDirection.equals("ltr") ? ltrAnswerHashes : ttbAnswerHashes)[index]);
    }

    String wordText(String wordDirection, int index) {
        StringBuilder word = new StringBuilder();
        for (int cell : wordCells(wordDirection, index)) {
            word.append(cells[cell]);
        }
        return word.toString();
    }

    /** All words of one direction, as filled in, joined by commas. */
    String words(String wordDirection) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < (wordDirection.equals("ltr") ? ltrStarts : ttbStarts).length; i++) {
            words.add(wordText(wordDirection, i));
        }
        // Example: across words "AB" and "CD" give "AB,CD", which fillLetter hashes and compares
        // with ltrHash.
        return String.join(",", words);
    }

    public static int getThemeColor(Context context, int attrId, int defaultColor) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed to the final value; an attribute the
        // theme lacks yields defaultColor.
        return context.getTheme().resolveAttribute(attrId, value, true) ? value.data : defaultColor;
    }

    /** Loads a rewarded ad; RewardedLoadCallback is told when it is ready. */
    public void loadRewardedAd() {
        // The flag is raised before the request goes out.
        adLoading = true;
        RewardedAd.load(this, new RewardedLoadCallback(this));
    }

    public void loadInterstitial() {
        InterstitialAd.load(this, new AdLoadCallback4<InterstitialAd>() {
            @Override
            public void onSuccess(InterstitialAd ad) {
                // Only the latest loaded ad is kept, and a failed load forgets an earlier one.
                interstitialAd = ad;
            }

            @Override
            public void onFailure(AdLoadError error) {
                interstitialAd = null;
            }
        });
    }

    /** Shows the rewarded ad; once it has rewarded and closed, AnswerRevealCallback shows the answer. */
    public void revealAnswer() {
        // Nothing happens until a rewarded ad has arrived and a puzzle is loaded.
        if (rewardedAd != null && gameState != null) {
            // The callback is set before the ad is shown, so it is in place when the ad closes.
            rewardedAd.setCallback(new AnswerRevealCallback(this));
            rewardedAd.showAd(this, new RewardFlagListener(this));
        }
    }

    /** A short countdown with the loading squares, then the interstitial. */
    public void showCountdown() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.countdown);
        // Not cancelable, so back or a tap outside cannot close it; the dialog is handed to the
        // timer below.
        dialog.setCancelable(false);
        dialog.show();
        ((SquareLoading) dialog.findViewById(R.id.loading)).startLoading(0);
        new DialogCountdownTimer(this, 3000, 1000, true, dialog).start();
    }

    /**
     * Names the activity to the SDK's binder callback (AdLoadCallback2), which sets rewardedAd and
     * adLoading on it when the ad has loaded or failed.
     */
    public static class RewardedLoadCallback extends AdLoadCallback4<FullScreenAd> {
        public final MainActivity outer;

        public RewardedLoadCallback(MainActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onSuccess(FullScreenAd ad) {
        }

        @Override
        public void onFailure(AdLoadError error) {
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits, with negative bytes formatted as
            // unsigned so -1 gives "ff"; the 16-byte digest yields 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the chooser to send the app's share text. */
    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The share text resource takes the package name as its format argument.
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getPackageName()));
        startActivity(Intent.createChooser(send, getString(R.string.app_name)));
    }

    /** The push client's in-app message click listener; the click task reaches the activity through this$0. */
    public static class EventListener implements Logger5.Listener {
        public final MainActivity this$0;

        public EventListener(MainActivity activity) {
            this.this$0 = activity;
        }
    }
}
