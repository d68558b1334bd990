/*
 * Receives a picked time as a 24-hour hour and a minute.
 */
package clubs.zerotwo.com.miclubapp.dialogs;

public interface TimeDialogFragmentListener {

    void onHourSelected(int hourOfDay, int minute);
}
