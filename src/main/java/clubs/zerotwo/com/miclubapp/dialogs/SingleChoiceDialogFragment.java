package clubs.zerotwo.com.miclubapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A list with one choice, the given position checked; choosing closes it and answers the listener
 * with the chosen text and position.
 */
public class SingleChoiceDialogFragment extends DialogFragment {

    public interface SingleChoiceFragmentListener {
        void onChoicesSelected(String text, int pos);
    }

    static final String ITEMS = "items";
    static final String CHECKED = "checked";
    static final String TITLE = "title";

    /**
     * Kept only on this instance, never in the arguments Bundle.
     */
    SingleChoiceFragmentListener listener;

    public static SingleChoiceDialogFragment newInstance(String[] items, int checked, String title,
                                                         SingleChoiceFragmentListener listener) {
        SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
        Bundle args = new Bundle();
        // Items, checked position and title go in the arguments, so a rebuilt dialog shows the
        // same list.
        args.putStringArray(ITEMS, items);
        // -1 shows the list with no item checked. Any other value must be a position inside items.
        args.putInt(CHECKED, checked);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] items = getArguments().getStringArray(ITEMS);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE))
                .setSingleChoiceItems(items, getArguments().getInt(CHECKED), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                        // A dialog rebuilt by the system has lost its listener, so the choice is
                        // only closed.
                        if (listener != null)
                            listener.onChoicesSelected(items[which], which);
                    }
                }).create();
    }
}
