/*
 * End-to-end tests of MainActivity. The splash runs until it logs its analytics event, with
 * "ready" when the sound folder exists and "unready" otherwise. It then clears itself and the
 * rating screen is started for result.
 */
package com.ralbetec.jalnoren.insectII;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.app.App;
import com.jalnoren.plugin.markettip.activity.MarketTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class MainActivityTest {
    private Intent splashThenRating(String analytics) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of the content root is the progress view that onCreate set.
        View splash = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Polls for up to 3000 rounds of 10 ms, about 30 s. Each round runs the tasks posted to
        // the main looper and gives other threads time to finish.
        for (int i = 0; i < 3000 && ShadowLog.getLogsForTag("AiolosAnalytics").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The first analytics line must be this event id with the expected value.
        assertEquals("bf26a702-a21e-4acd-9bb1-cb7893d22953=" + analytics,
                ShadowLog.getLogsForTag("AiolosAnalytics").get(0).msg);
        assertEquals(View.GONE, splash.getVisibility());
        // Hidden and emptied once the splash ends.
        assertEquals(0, ((ViewGroup) splash).getChildCount());
        Intent rating = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MarketTipActivity.class.getName(), rating.getComponent().getClassName());
        return rating;
    }

    @Test
    public void startWithSoundPackRunsSplashThenOpensRatingScreen() throws Exception {
        // mkdirs returns true only if the folder did not exist yet. This is the folder whose
        // presence the splash reports as ready.
        assertTrue(new File(App.get().getFilesDir(), "sound").mkdirs());
        Intent rating = splashThenRating("ready");
        assertEquals("InsectII", rating.getStringExtra("app_name"));
        assertEquals("1", rating.getStringExtra("ad_place"));
    }

    @Test
    public void splashWithoutSoundPackEndsUnready() throws Exception {
        // With no sound folder, the splash still ends and the rating screen still opens.
        splashThenRating("unready");
    }
}
