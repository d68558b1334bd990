/*
 * Callback pair for a two-button dialog's positive and negative presses.
 */
package clubs.zerotwo.com.miclubapp.dialogs;

public interface AlertMessageDialogFragmentListener {

    void doButtonPositive();

    void doButtonNegative();
}
