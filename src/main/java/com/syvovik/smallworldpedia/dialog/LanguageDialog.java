/*
 * Shows a single-choice list of languages with the stored one pre-selected and keeps the user's
 * pick in selectedLanguage. On OK it passes the pick to the host through onLanguageConfirmed, and
 * Cancel calls onDialogNegativeClick. newInstance must run first so that the host is stored as the
 * static listener.
 */
package com.syvovik.smallworldpedia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.syvovik.smallworldpedia.R;
import com.syvovik.smallworldpedia.database.SettingsStore;

public class LanguageDialog extends DialogFragment {
    private static LanguageDialogListener listener;
    private String selectedLanguage;

    public interface LanguageDialogListener {
        void onDialogNegativeClick(DialogFragment dialog);
        void onLanguageConfirmed(DialogFragment dialog, String language);
    }

    public static LanguageDialog newInstance(Activity activity) {
        try {
            // Instantiate the LanguageDialogListener so we can send events to the host
            listener = (LanguageDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement LanguageDialogListener");
        }
        return new LanguageDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the language values matching the displayed options
        final String[] languages = getResources().getStringArray(R.array.langListValues);
        // Stays -1 if the stored language matches no value, which leaves no item checked.
        int selectedIndex = -1;
        int currentLanguageIndex;

        // If OK is pressed without tapping an item, this stored language is what gets confirmed.
        selectedLanguage = SettingsStore.getInstance(getActivity()).getLanguage();

        // There is no break, so if a value repeats, the last matching index wins.
        for (currentLanguageIndex = 0; currentLanguageIndex < languages.length; currentLanguageIndex++) {
            if (selectedLanguage.contentEquals(languages[currentLanguageIndex])) {
                selectedIndex = currentLanguageIndex;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Labels come from languListOptions but the tapped index is looked up in langListValues,
        // so both arrays must list languages in the same order, and the value array must be at
        // least as long.
        builder.setTitle(R.string.menu_language)
                .setSingleChoiceItems(R.array.languListOptions, selectedIndex,
                        (dialog, which) -> selectedLanguage = languages[which])
                .setPositiveButton(R.string.button_ok,
                        (dialog, id) -> listener.onLanguageConfirmed(LanguageDialog.this, selectedLanguage))
                .setNegativeButton(R.string.button_cancel,
                        (dialog, id) -> listener.onDialogNegativeClick(LanguageDialog.this));
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
