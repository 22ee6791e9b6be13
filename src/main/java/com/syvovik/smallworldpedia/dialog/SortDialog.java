/*
 * Shows a single-choice list of sort orders with the stored order checked and records taps in the
 * public selectedSort field. OK and Cancel call back through the static listener set by
 * newInstance, and the host reads the field from there. The dialog saves nothing itself.
 */
package com.syvovik.smallworldpedia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.database.SettingsStore;

public class SortDialog extends DialogFragment {
    /**
     * Static and shared by every SortDialog; it holds the activity from the last newInstance call.
     */
    static SortDialogListener listener;
    public int selectedSort;

    public interface SortDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);
    }

    public static SortDialog newInstance(Activity activity) {
        try {
            listener = (SortDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SortDialogListener");
        }
        return new SortDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The stored order is used directly as the checked position in R.array.sortListOptions, so
        // it must be a valid index into that array for an item to show as checked.
        selectedSort = SettingsStore.getInstance(getActivity()).getSortOrder();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_sort_title)
                .setSingleChoiceItems(R.array.sortListOptions, selectedSort,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This only updates the field; the choice takes effect when the
                                // listener reads selectedSort after OK.
                                selectedSort = which;
                            }
                        })
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onDialogPositiveClick(SortDialog.this);
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onDialogNegativeClick(SortDialog.this);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
