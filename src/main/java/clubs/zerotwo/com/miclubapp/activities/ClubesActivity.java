/*
 * Screens that extend this class get the shared ClubContext in onCreate and use these helpers for
 * progress, messages, pickers and the date strings the server takes. The progress and club views
 * start as null, and a subclass has to assign them itself; until it does, the helpers that touch
 * them do nothing. Each picker opens on the current date or time and passes the chosen values to
 * the caller's listener, which can turn them into text with the two format methods.
 */
package clubs.zerotwo.com.miclubapp.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.dialogs.AlertMessageDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.dialogs.DateDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.dialogs.SingleChoiceDialogFragment;
import clubs.zerotwo.com.miclubapp.dialogs.TimeDialogFragmentListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Base of the club's screens: the app state, the club layout and progress view the screen hands
 * over, and the dialogs and date texts the screens share.
 */
public class ClubesActivity extends Activity {

    /**
     * Subclasses can read this only after super.onCreate has run; before that it is null.
     */
    protected ClubContext mContext;
    /**
     * A subclass assigns this view; while it is null, showProgressDialog has no effect.
     */
    protected View mProgressView;
    /**
     * A subclass assigns this layout; while it is null, setupClubInfo only changes the title.
     */
    protected ViewGroup parentClubLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen gets the same ClubContext, which ClubApplication creates on its first call,
        // so anything one screen writes is visible to the next.
        mContext = ((ClubApplication) getApplication()).getContext();
    }

    /**
     * Shows or hides the club layout, and takes title as the screen's title when one is given.
     */
    public void setupClubInfo(boolean show, String title) {
        if (parentClubLayout != null)
            parentClubLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty covers both null and an empty string, so either one leaves the current
        // title in place.
        if (!TextUtils.isEmpty(title))
            setTitle(title);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden progress view also gives up its space in the
     * layout.
     */
    public void showProgressDialog(boolean show) {
        if (mProgressView != null)
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The OK button has a null listener, so pressing it only closes the dialog.
     */
    public void showDialogResponse(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.dialog_ok, null).show();
    }

    public void showToastMesagge(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A date picker on today; the listener gets the month counted from 1.
     */
    public void showDatePickerDialog(final DateDialogFragmentListener listener) {
        // The current date from Calendar.getInstance, in the default time zone, is where the
        // picker starts.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker counts months from 0 to 11, so adding 1 gives what the listener
                // expects; March arrives as 2 and is passed on as 3.
                listener.onDateSelected(year, month + 1, dayOfMonth);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showHourPickerDialog(final TimeDialogFragmentListener listener) {
        Calendar now = Calendar.getInstance();
        // The last argument, true, selects the 24-hour view, so hourOfDay runs from 0 to 23.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                listener.onHourSelected(hourOfDay, minute);
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    public void showListChoiceDialog(String[] items, int checked, String title,
                                     SingleChoiceDialogFragment.SingleChoiceFragmentListener listener) {
        // Each call adds a new fragment under the tag single_choice.
        SingleChoiceDialogFragment.newInstance(items, checked, title, listener)
                .show(getFragmentManager(), "single_choice");
    }

    /**
     * The only button is the positive one; back or a tap outside closes the dialog without calling
     * the listener, so doButtonNegative is never reached from here.
     */
    public void showMessageOneButton(String message, int positive, final AlertMessageDialogFragmentListener listener) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.doButtonPositive();
                    }
                }).show();
    }

    /**
     * AlertDialog closes itself after either button's listener method has run.
     */
    public void showMessageTwoButton(String message, int positive, int negative, final AlertMessageDialogFragmentListener listener) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.doButtonPositive();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.doButtonNegative();
                    }
                }).show();
    }

    /**
     * The date as the server takes it, yyyy-MM-dd; month counted from 1.
     */
    public String getStringDateFormat(int year, int month, int day) {
        // Locale.US keeps the digits ASCII whatever the device language is, and zero padding fixes
        // the width; (7, 3, 5) becomes 0007-03-05.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * The date and hour as the server takes them, yyyy-MM-dd HH:mm; month counted from 1.
     */
    public String getStringDateHourFormat(int year, int month, int day, int hour, int minute) {
        // The date part comes from getStringDateFormat, followed by a space and a zero-padded
        // 24-hour time; hour 9, minute 5 adds " 09:05".
        return getStringDateFormat(year, month, day) + String.format(Locale.US, " %02d:%02d", hour, minute);
    }
}
