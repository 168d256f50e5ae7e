/*
 * Feeds WXPayEntryActivity pay responses directly through onResp and checks where it routes them.
 * The routing depends on stored prefs and the static PayStaticBean.carNum, both set before each
 * call. deliver builds the activity with a plain intent and hands it a PayResp carrying only
 * errCode. Because the prefs and the static field are shared state, each test sets them itself
 * before delivering.
 */
package com.sysavex.rnting.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.PayType;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat hands its pay result to WXPayEntryActivity, which routes it by where the payment started. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    static {
        TestBackend.server();
    }

    /** The result as the WeChat SDK delivers it (only a test's own call answers paid). */
    static WXPayEntryActivity deliver(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
        // In the WeChat SDK's codes, 0 is success, -1 is an error and -2 is a user cancel; this
        // test uses all three.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void paidOrderOpensThePaidPageWithoutTheWeChatFlag() {
        // With from set to order, a success opens PayOkActivity. The test also expects that
        // activity's formWX extra present and false.
        PrefsUtils.setFrom(RuntimeEnvironment.getApplication(), "order");
        PrefsUtils.setBack(RuntimeEnvironment.getApplication(), false);
        WXPayEntryActivity entry = deliver(0);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PayOkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("formWX"));
        assertFalse(next.getBooleanExtra("formWX", true));
        assertTrue(entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeErrorAndCancelOpenNothing() {
        // With carNum holding the recharge type, a success starts no page. The activity resets
        // carNum to an empty string, which is checked below.
        PayStaticBean.carNum = PayType.TYPE_RECHARGE;
        WXPayEntryActivity entry = deliver(0);
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertTrue(entry.isFinishing());
        assertEquals("", PayStaticBean.carNum);

        // Code -1 only shows a toast and starts nothing. Code -2 is checked only for finishing.
        entry = deliver(-1);
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("内部错误", ShadowToast.getTextOfLatestToast());
        assertTrue(deliver(-2).isFinishing());
    }
}
