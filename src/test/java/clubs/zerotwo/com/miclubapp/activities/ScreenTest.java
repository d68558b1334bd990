package clubs.zerotwo.com.miclubapp.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;

import clubs.zerotwo.com.miclubapp.StandInServerTest;

import org.robolectric.shadows.ShadowDialog;

/**
 * The screens on Robolectric's main looper: clicks, and the dialog shown last.
 */
public abstract class ScreenTest extends StandInServerTest {

    /**
     * Runs the tasks queued on the main looper, so posted work such as dialogs and callbacks has
     * happened before the test checks anything.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Idling first makes the dialog opened by the last click the latest one. The cast throws if
     * that dialog is of another type.
     */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        idle();
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Presses OK on the alert shown last. */
    protected static void ok() {
        click(dialog(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Chooses position in the list shown last. */
    protected static void choose(int position) {
        shadowOf(dialog(AlertDialog.class)).clickOnItem(position);
        idle();
    }

    /** Picks a date (month counted from 1) in the date picker shown last. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = dialog(DatePickerDialog.class);
        // DatePicker months count from 0, so pickDate(2026, 1, 15) sets month 0.
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    protected static void pickHour(int hour, int minute) {
        TimePickerDialog picker = dialog(TimePickerDialog.class);
        // The hour is on the 24-hour clock.
        picker.updateTime(hour, minute);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
