package com.ralbetec.jalnoren.insectII;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.jalnoren.app.App;
import com.jalnoren.plugin.markettip.activity.MarketTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class MainActivityTest {
    /** Runs the main looper until the splash has ended (or the time is out). */
    public static void untilSplashEnds() throws InterruptedException {
        for (int i = 0; i < 3000 && ShadowLog.getLogsForTag("AiolosAnalytics").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void startRunsSplashThenOpensRatingScreen() throws Exception {
        assertTrue(new File(App.get().getFilesDir(), "sound").mkdirs());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        untilSplashEnds();

        assertEquals("bf26a702-a21e-4acd-9bb1-cb7893d22953=ready",
                ShadowLog.getLogsForTag("AiolosAnalytics").get(0).msg);
        Intent rating = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MarketTipActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("InsectII", rating.getStringExtra("app_name"));
        assertEquals("1", rating.getStringExtra("ad_place"));
    }
}
