/*
 * Robolectric tests of how WXEntryActivity handles responses. A mini-program response with status
 * "1" records a successful payment and its info, returns to MainActivity, and finishes. Status "0"
 * records a failed payment. Any other response type leaves PayPao2 alone but still finishes.
 */
package com.ralbetec.jalnoren.insectII.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalnoren.plugins.pao.PayPao2;
import com.ralbetec.jalnoren.insectII.MainActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

    private static WXLaunchMiniProgram.Resp resp(String status) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // The JSON keys match the PayResultBean fields. For example, status "1" with info "order
        // 7".
        resp.extMsg = "{\"status\":\"" + status + "\",\"info\":\"order 7\"}";
        return resp;
    }

    @Test
    public void paidMiniProgramBringsAppBack() {
        activity.onResp(resp("1"));
        assertTrue(PayPao2.hasPay && PayPao2.paySuccess);
        assertEquals("order 7", PayPao2.info);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedPayAndOtherResponses() {
        activity.onResp(resp("0"));
        assertTrue(PayPao2.hasPay);
        assertFalse(PayPao2.paySuccess);
        // The static flag is cleared, so the next check sees only what the auth response changes.
        PayPao2.hasPay = false;
        WXEntryActivity other = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // An auth response is not a mini-program response, so hasPay must stay false.
        other.onResp(new SendAuth.Resp());
        assertFalse(PayPao2.hasPay);
        assertTrue(other.isFinishing());
    }
}
