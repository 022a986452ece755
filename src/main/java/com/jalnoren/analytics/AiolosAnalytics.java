package com.jalnoren.analytics;

import android.util.Log;

/**
 * There is no analytics server here: an event is recorded as a log line.
 */
public class AiolosAnalytics {
    private static final AiolosAnalytics instance = new AiolosAnalytics();

    public static AiolosAnalytics get() {
        return instance;
    }

    /**
     * Writes one info log line "eventId=value" under the tag AiolosAnalytics, which tests read
     * back.
     */
    public void recordEvent(String eventId, String value) {
        Log.i("AiolosAnalytics", eventId + "=" + value);
    }
}
