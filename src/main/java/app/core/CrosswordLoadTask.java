/*
 * Downloads a crossword as JSON on a background thread, then on the UI thread shows an error
 * dialog, shows an update prompt, or fills MainActivity's static puzzle fields and builds, saves
 * and loads a new Crossword state. The constructor shows the progress dialog at once.
 * doInBackground returns the response body as one string and records failure in hasError.
 * onPostExecute dismisses the dialog and branches on hasError, null data and the pattern's
 * numbers.
 */
package app.core;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertController;

import com.drulapp.padashri.MainActivity;
import com.drulapp.padashri.kannada.crossword.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

public class CrosswordLoadTask
extends AsyncTask
{
    /**
     * Set only by doInBackground and read by onPostExecute to choose the error dialog.
     */
    public boolean hasError = false;
    public final ProgressDialog progressDialog;

    public MainActivity activity ;

    public CrosswordLoadTask(MainActivity activity) {
        this.activity = activity;
        progressDialog = ProgressDialog.show(activity, activity.getString(R.string.network_prog_title), activity.getString(R.string.network_prog_msg), true);

    }

    @Override
    public Object doInBackground(Object[] arrstring) {
        // execute must be called with String arguments so that the varargs array really is a
        // String[]. Only the first URL is used.
        String[] urls = (String[])arrstring;
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        Object result = null;
        try {
            URL url = new URL(urls[0]);
            System.currentTimeMillis();
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            connection.connect();
            // A status other than 200 marks an error, but the body is still read if the stream
            // opens. If opening it throws, the IOException branch also sets hasError.
            hasError = connection.getResponseCode() != 200;
            InputStream inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // Lines are joined with no separator. The JSON still parses, but line breaks are
            // dropped.
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            result = buffer.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            hasError = true;
        } finally {
            // Runs on every path. reader is still null if the failure came before the stream was
            // wrapped.
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
    
    @Override
    public void onPreExecute() {
        // The dialog is already showing from the constructor. This stops the back button from
        // dismissing it during the load.
        this.progressDialog.setCancelable(false);
        super.onPreExecute();
    }
    
    @Override
    public void onPostExecute(Object obj)
    {
    	String jsonData = (String) obj;
    	super.onPostExecute(jsonData);
    	this.progressDialog.dismiss();
    	// Error path: a non-cancelable dialog with fixed text, a positive button wired to
    	// DialogCancelListener2, and a dialog_exit_message button wired to
    	// ExitDialogClickListener. No puzzle state is changed.
    	if (hasError) {
    		PromptDialog.Builder dlgAlert  = new PromptDialog.Builder(activity, R.style.CutomDialogAlert);
            AlertController.AlertParams params = dlgAlert.params;
            params.mCancelable = false;
            params.mTitle = "\u0cb5\u0cbf\u0cb7\u0cbe\u0ca7\u0cbf\u0cb8\u0cbf";
            params.mMessage = new StringBuilder().append("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0c9f\u0cb5\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0caf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0cb0\u0cc1\u0cb5 \u0caa\u0ca6\u0cb6\u0ccd\u0cb0\u0cc0 \u0c88 \u0c95\u0ccd\u0cb7\u0ca3\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2").append("\n").append("\n").append("\u0ca8\u0c82\u0ca4\u0cb0 \u0cae\u0cb0\u0cc1 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf").toString();
            DialogCancelListener2 previousListener = new DialogCancelListener2(activity);
            params.mPositiveButtonText = "\u0caa\u0cc2\u0cb0\u0ccd\u0cb5\u0ca6";
            params.mPositiveButtonListener = previousListener;
            dlgAlert.setButton(R.string.dialog_exit_message, new ExitDialogClickListener(activity));
            dlgAlert.show();
    	}
    	else if (jsonData !=null ){
    	    // Each scalar is read from the crossword object by a bracket path and stored in a
    	    // MainActivity static. The four cell and size fields also pass through the activity's
    	    // splitCsv.
    	    JsonQueryReader value = new JsonQueryReader(JsonEngines.DEFAULT, JsonMappers.DEFAULT);
    	    MainActivity.puzzleKey = value.read(jsonData, String.class, new ParseValue[] {ExpressionParser.parse("$.crossword['crossword_id']") });
    	    MainActivity.puzzleName = value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['pattern_id']") });
    	    MainActivity.ltrHash = value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['ltr_md5']") });
    	    MainActivity.ttbHash =value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['ttb_md5']")});
    	    MainActivity.ltrStarts =  this.activity.splitCsv(value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['ltr_cells']")}));
    	    MainActivity.ttbStarts =  this.activity.splitCsv(value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['ttb_cells']")}));
    	    MainActivity.ltrLengths =  this.activity.splitCsv(value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['ltr_sizes']")}));
    	    MainActivity.ttbLengths =  this.activity.splitCsv(value.read(jsonData, String.class, new ParseValue[] { ExpressionParser.parse("$.crossword['ttb_sizes']")}));
    	    // Ltr hints
    	    MainActivity.ltrHints = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..LTR[*]['hint']")).toArray(new String[0]);
    	    // Deep-scan paths collect one value per LTR or TTB entry. The ans_hash values go into
    	    // the AnswerWords arrays, and the reveal_md5 values go into the AnswerHashes arrays.
    	    MainActivity.ttbHints = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..TTB[*]['hint']")).toArray(new String[0]);
    	    MainActivity.ltrClueCells = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..LTR[*]['word_chars']")).toArray(new String[0]);
    	    MainActivity.ttbClueGroups = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..TTB[*]['word_chars']")).toArray(new String[0]);
    	    MainActivity.ltrAnswerWords = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..LTR[*]['ans_hash']")).toArray(new String[0]);
    	    MainActivity.ttbAnswerWords = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..TTB[*]['ans_hash']")).toArray(new String[0]);
    	    MainActivity.ltrAnswerHashes = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..LTR[*]['reveal_md5']")).toArray(new String[0]);
    	    MainActivity.ttbAnswerHashes = (String[])value.readList(jsonData, String.class, ExpressionParser.parse("$..TTB[*]['reveal_md5']")).toArray(new String[0]);
    	    
    	    // Reveal progress starts over for the new puzzle.
    	    MainActivity.revealedWords = new ArrayList<String>();
    	    MainActivity.revealCount = 0;
    	    // A pendingIndex of zero or less falls back to 49. That count sizes the cell array,
    	    // and cells are numbered 1 to pendingIndex.
    	    if (MainActivity.pendingIndex <=0) {
    	        MainActivity.pendingIndex = 49;
    	    }
    	    MainActivity.cells = new String[MainActivity.pendingIndex];
    	    // If NumberList's values array does not have exactly one element, each cell whose
    	    // 1-based number appears in it gets the first marker and every other cell gets the
    	    // second. Example: with 49 cells and values {3, 7}, cells[2] and cells[6] get the
    	    // first marker and the other 47 get the second.
    	    NumberList allNumbers =  new NumberList(MainActivity.puzzleName);
    	    if (allNumbers.values.length != 1) {
    	        // cells listed in the pattern are marked as blocked
    	        for (int count = 1; count <= MainActivity.pendingIndex; ++count) {
    	            boolean isFound = false;
    	            for (int number : allNumbers.values) {
    	                if (number == count) {
    	                    isFound = true;
    	                    break;
    	                }
    	            }
    	            if (isFound) {
    	                MainActivity.cells[count - 1] = "\u2660";
    	            } else {
    	                MainActivity.cells[count - 1] = "\u25a1";
    	            }
    	        }
    	    } else {
    	        // With exactly one value the cells are left unfilled, and the prompt below is
    	        // shown instead of a game.
    	        this.activity.skipFocusWork = true;
    	    }
    	    // skipFocusWork may already be true from earlier. The non-cancelable prompt has an
    	    // exit button and a positive UpdateClickListener that is given the app's package name.
    	    if (this.activity.skipFocusWork) {
    	        String packageName = this.activity.getBaseContext().getPackageName();
    	        PromptDialog.Builder builder = new PromptDialog.Builder(this.activity);
    	        AlertController.AlertParams params = builder.params;
    	        params.mCancelable = false;
    	        params.mTitle = "\u0c85\u0cb8\u0cb9\u0c95\u0cbe\u0cb0\u0cbf\u0c95 \u0c86\u0cb5\u0cc3\u0ca4\u0ccd\u0ca4\u0cbf!";
    	        builder.setButton(R.string.dialog_exit_message, new ExitDialogClickListener(this.activity));
    	        UpdateClickListener onClickListener = new UpdateClickListener(this.activity, packageName);
    	        params.mPositiveButtonText = "\u0c89\u0ca4\u0ccd\u0c95\u0cb0\u0ccd\u0cb7\u0ca3\u0cc6";
    	        params.mPositiveButtonListener = onClickListener;
    	        PromptDialog dialog = builder.create();
    	        dialog.show();
    	    } 
    	    else
    	    {
    	        // Arrays.asList returns fixed-size lists backed by the static arrays. revealed is
    	        // the same ArrayList as revealedWords, so changes made through either one are
    	        // shared.
    	        MainActivity.gameState = new Crossword();
    	        MainActivity.gameState.crosswordId = MainActivity.puzzleKey;
    	        MainActivity.gameState.patternId = MainActivity.puzzleName;
    	        MainActivity.gameState.crosswordCells = Arrays.asList(MainActivity.cells);
    	        MainActivity.gameState.finished = false;
    	        MainActivity.gameState.lastType = "ltr";
    	        MainActivity.gameState.lastCell = 0;
    	        MainActivity.gameState.ltrMd5 = MainActivity.ltrHash;
    	        MainActivity.gameState.ttbMd5 = MainActivity.ttbHash;
    	        MainActivity.gameState.ltrCells = Arrays.asList(MainActivity.ltrStarts);
    	        MainActivity.gameState.ttbCells = Arrays.asList(MainActivity.ttbStarts);
    	        MainActivity.gameState.ltrSizes = Arrays.asList(MainActivity.ltrLengths);
    	        MainActivity.gameState.ttbSizes = Arrays.asList(MainActivity.ttbLengths);
    	        MainActivity.gameState.ltrHints = Arrays.asList(MainActivity.ltrHints);
    	        MainActivity.gameState.ttbHints = Arrays.asList(MainActivity.ttbHints);

    	        MainActivity.gameState.ltrChars = Arrays.asList(MainActivity.ltrClueCells);
    	        MainActivity.gameState.ttbChars = Arrays.asList(MainActivity.ttbClueGroups);
    	        MainActivity.gameState.ltrRevealMd5 = Arrays.asList(MainActivity.ltrAnswerHashes);
    	        MainActivity.gameState.ttbRevealMd5 = Arrays.asList(MainActivity.ttbAnswerHashes);
    	        MainActivity.gameState.revealed = MainActivity.revealedWords;
    	        MainActivity.gameState.ansRev = MainActivity.revealCount;
    	        MainActivity.gameState.ltrAnsHash = Arrays.asList(MainActivity.ltrAnswerWords);
    	        MainActivity.gameState.ttbAnsHash = Arrays.asList(MainActivity.ttbAnswerWords);
    	        // The state is saved before the grids are set up, and gameLoaded becomes true only
    	        // after both steps.
    	        this.activity.saveState(MainActivity.gameState, MainActivity.progressFileName);
    	        this.activity.setupGrids();
    	        MainActivity.gameLoaded = true;
    	        // playDate must be a decimal number string or parseLong throws. The stored value
    	        // defaults to "0", so the first load saves any positive date, and later loads only
    	        // move it forward.
    	        long playYYYYMMDD = Long.parseLong(this.activity.playDate);
    	        if (playYYYYMMDD > Long.parseLong(this.activity.prefs.getString("lastloadeddate", "0"))) {
    	            this.activity.saveLongSetting("lastloadeddate", playYYYYMMDD);
    	        }
    	    }
    	}
    }
}
