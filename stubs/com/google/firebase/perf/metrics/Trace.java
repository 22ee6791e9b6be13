// Stand-in for Firebase Performance's Trace (not served here): stop() logs the time since the start.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class Trace {
    private final String name;
    private final long startMillis = SystemClock.elapsedRealtime();

    public Trace(String name) {
        this.name = name;
    }

    public void stop() {
        Log.d("FirebasePerformance", name + " took " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
