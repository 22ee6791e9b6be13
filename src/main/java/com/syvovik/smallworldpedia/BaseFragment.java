/*
 * Base for the detail fragments: onCreate gives each one a DataSource and an analytics handle, and
 * logScreenView reports the current screen name to analytics.
 */
package com.syvovik.smallworldpedia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvovik.smallworldpedia.database.DataSource;

public class BaseFragment extends Fragment {
    private FirebaseAnalytics analytics;
    protected DataSource dataManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a context, both fields stay null and only a Crashlytics log line records it.
        // Subclasses read dataManager right after super.onCreate.
        if (getContext() != null) {
            this.dataManager = new DataSource(getContext());
            this.analytics = FirebaseAnalytics.getInstance(getContext());
            return;
        }
        FirebaseCrashlytics.getInstance().log("No Context for [BaseFragment]");
    }

    protected void logScreenView(String screenName) {
        // Does nothing if getActivity() is null or analytics was never set.
        if (getActivity() != null && this.analytics != null) {
            this.analytics.setCurrentScreen(getActivity(), screenName, null);
        }
    }
}
