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
    public void c0(Bundle bundle) {
        super.c0(bundle);
        // Without a context, dataManager and analytics stay null. Subclasses use dataManager right
        // after calling this.
        if (p() != null) {
            this.dataManager = new DataSource(p());
            this.analytics = FirebaseAnalytics.getInstance(p());
            return;
        }
        FirebaseCrashlytics.getInstance().c("No Context for [BaseFragment]");
    }

    protected void logScreenView(String str) {
        // Does nothing if h() is null or analytics was never set.
        if (h() != null && this.analytics != null) {
            this.analytics.setCurrentScreen(h(), str, (String) null);
        }
    }
}
