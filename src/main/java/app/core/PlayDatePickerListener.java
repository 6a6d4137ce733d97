/*
 * Click handler that opens a calendar-style date picker for choosing a play date. It starts the
 * picker at the saved "playdate" timestamp, or today's key if none is saved. It limits the choice
 * to a window from six days before a day boundary up to the end of today, and routes the result to
 * the activity's date-set listener.
 */
package app.core;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.drulapp.padashri.MainActivity;
import com.drulapp.padashri.kannada.crossword.R;

import java.util.Calendar;
import java.util.Locale;

public class PlayDatePickerListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        // The saved value, or the default, must parse as a long, or parseLong throws
        // NumberFormatException.
        String timestamp = activity.prefs
                .getString("playdate", activity.todayDateKey(System.currentTimeMillis()));
        Calendar playdateCall = Calendar.getInstance();

        long ts = Long.parseLong(timestamp);
        playdateCall.setTimeInMillis(ts);
        int currentYearInstance = playdateCall.get(Calendar.YEAR);
        int currentMonthInstance = playdateCall.get(Calendar.MONTH);
        int currentdayInstance = playdateCall.get(Calendar.DAY_OF_MONTH);

        Calendar curryear = Calendar.getInstance();
        // Moves the max date to 23:59:59 today in the device time zone, so all of today stays
        // selectable.
        curryear.set(Calendar.HOUR_OF_DAY, 23);
        curryear.set(Calendar.MINUTE, 59);
        curryear.set(Calendar.SECOND, 59);
        // Adds a fixed offset before flooring the time to a day boundary.
        long currentTime = System.currentTimeMillis() + 19800000;
        // Integer division floors to a multiple of 86,400,000 ms, e.g. 1.5 days in ms becomes
        // 86,400,000.
        currentTime = (currentTime / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24);
        long ministamp = currentTime - (1000 * 60 * 60 * 24 * 6); //6 days before

        // Changes the process-wide default locale, so formatting after this point also uses it.
        Locale.setDefault(new Locale("KN"));
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DialogTheme,
                activity.dateSetListener, currentYearInstance, currentMonthInstance,
                currentdayInstance);
        dialog.getDatePicker().setMaxDate(curryear.getTimeInMillis());
        dialog.getDatePicker().setMinDate(ministamp);
        dialog.getDatePicker().setSpinnersShown(false);
        dialog.getDatePicker().setCalendarViewShown(true);
        // Passing the dialog as its own listener lets the positive button report the picked date
        // via dateSetListener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getApplicationContext().getResources().getString(R.string.confirm_ack), dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getApplicationContext().getResources().getString(R.string.dialog_exit_message), dialog);
        dialog.show();


    }

    public PlayDatePickerListener(MainActivity activity) {

        this.activity = activity;
    }
}
