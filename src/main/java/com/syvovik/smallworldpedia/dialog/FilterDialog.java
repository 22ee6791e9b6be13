/*
 * Shows a multi-choice list of filter options, pre-checked from SettingsStore, and tracks the
 * user's picks in the public selectedOptions list. newInstance must run first because it stores
 * the host activity as the static listener. OK and Cancel then pass this fragment to that
 * listener, so the host can read selectedOptions. The dialog writes nothing back to SettingsStore
 * itself.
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

import java.util.ArrayList;

public class FilterDialog extends DialogFragment {
    /**
     * Static, so every FilterDialog shares it; it holds whichever activity was last passed to
     * newInstance.
     */
    static FilterDialogListener listener;
    /**
     * Holds indices into R.array.filterListOptions; it is rebuilt from SettingsStore each time the
     * dialog is created.
     */
    public ArrayList<Integer> selectedOptions;

    public interface FilterDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);
    }

    public static FilterDialog newInstance(Activity activity) {
        try {
            listener = (FilterDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement FilterDialogListener");
        }
        return new FilterDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] editions = getResources().getStringArray(R.array.filterListOptions);
        selectedOptions = SettingsStore.getInstance(getActivity()).getEnabledIndices();
        // The checked states are derived from the same option array the list displays, so each
        // boolean lines up with the option at that index.
        boolean[] enabledOptions = SettingsStore.getInstance(getActivity())
                .getCheckedStates(editions);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_filter_title)
                .setMultiChoiceItems(R.array.filterListOptions, enabledOptions,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                if (isChecked) {
                                    selectedOptions.add(which);
                                } else if (selectedOptions.contains(which)) {
                                    // Boxing with Integer.valueOf makes remove delete the element
                                    // equal to which, whereas remove(int) would delete the element
                                    // at that position. For example, with [0, 3], unchecking
                                    // option 3 must leave [0] rather than fail on position 3.
                                    selectedOptions.remove(Integer.valueOf(which));
                                }
                            }
                        })
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onDialogPositiveClick(FilterDialog.this);
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onDialogNegativeClick(FilterDialog.this);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
