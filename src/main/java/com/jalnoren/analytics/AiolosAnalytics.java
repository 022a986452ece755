package com.jalnoren.analytics;

import android.util.Log;

/**
 * 打点: 这里没有统计服务器, 记录为一行日志
 */
public class AiolosAnalytics {
    private static final AiolosAnalytics instance = new AiolosAnalytics();

    public static AiolosAnalytics get() {
        return instance;
    }

    public void recordEvent(String eventId, String value) {
        Log.i("AiolosAnalytics", eventId + "=" + value);
    }
}
