package clubs.zerotwo.com.miclubapp.dialogs;

/**
 * These values can go straight to getStringDateFormat, which also counts months from 1.
 */
public interface DateDialogFragmentListener {

    /**
     * month is counted from 1 (January is 1).
     */
    void onDateSelected(int year, int month, int day);
}
