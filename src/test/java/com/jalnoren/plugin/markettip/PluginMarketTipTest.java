/*
 * Robolectric tests of the market tip's rules. It is shown at most twice a day, and its count
 * restarts on a new day. Whether it shows depends on place, channel, screen size and language. Its
 * screen opens the store page and reports success.
 */
package com.jalnoren.plugin.markettip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalnoren.app.App;
import com.jalnoren.plugin.markettip.activity.MarketTipActivity;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class PluginMarketTipTest {
    private final PluginMarketTip tip = new PluginMarketTip();
    /**
     * Built through setup, this activity becomes App.curActivity, which is where show is expected
     * to start the screen.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void twoShowsADayAndTheScreenOpensTheStore() {
        tip.show("key", "InsectII", "22");
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals("key", intent.getStringExtra("app_key"));
        // After one show the place is still allowed. After the second show it is refused, so the
        // limit is two a day.
        assertTrue(tip.isShow("22"));
        tip.show("key", "InsectII", "22");
        assertFalse(tip.isShow("22"));

        MarketTipActivity screen = Robolectric.buildActivity(MarketTipActivity.class, intent).setup().get();
        screen.findViewById(R.id.market_tip_rate).performClick();
        assertEquals("market://details?id=com.ralbetec.jalnoren.insectII",
                shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void isShowSaysNo() {
        // Place "5" is refused. Channel A099 is refused. Channel A004 is refused on an xlarge
        // screen. Channel A002 is allowed on a zh phone but refused once the language is en.
        assertFalse(tip.isShow("5"));
        App.get().channel = "A099";
        assertFalse(tip.isShow("1"));
        App.get().channel = "A004";
        RuntimeEnvironment.setQualifiers("+xlarge");
        assertFalse(tip.isShow("1"));
        App.get().channel = "A002";
        assertTrue(tip.isShow("1"));
        RuntimeEnvironment.setQualifiers("en");
        assertFalse(tip.isShow("1"));
    }

    @Test
    public void countInKeyChainClearsOnANewDay() {
        App.writeSDCard = true;
        // Whole days since the epoch in UTC. For example, 1,728,000,000,000 ms gives day 20000.
        long today = System.currentTimeMillis() / 86400000;
        // The stored first day is yesterday and the count is 2. After one show on the new day the
        // count should have restarted and reached 1.
        KeyChainUtil.get().setKeyChain("MARKETTIP_DAY_FIRST_START", String.valueOf(today - 1));
        KeyChainUtil.get().setKeyChain("MARKETTIP_CUR_SHOW_COUNT", "2");
        tip.show("key", "InsectII", "1");
        // The static flag is put back, so later code stores the count in preferences again.
        App.writeSDCard = false;
        assertEquals("1", KeyChainUtil.get().getKeyChain("MARKETTIP_CUR_SHOW_COUNT", null));
        // While the flag was on, nothing was written to SharedPreferences.
        assertNull(SpUtil.getString("MARKETTIP_CUR_SHOW_COUNT", null));
    }
}
