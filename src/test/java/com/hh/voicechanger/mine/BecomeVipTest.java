/*
 * Drives buying VIP from the Mine tab through BecomeVipActivity. openVip reaches the page and
 * waits for its four packages, and pay taps the pay button and returns the toast that answers it.
 * The purchase test indexes the orders kept under member/buy from the count kept before it, so
 * orders from earlier steps don't shift those indexes. PayTask's test flag decides whether an
 * Alipay answer counts as paid, and the After method clears that flag so one test's success cannot
 * carry into the next.
 */
package com.hh.voicechanger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.StateSet;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.activity.LoginWxActivity;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.fragment.MineFragment;
import com.hh.voicechanger.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buying VIP from the Mine tab: packages, pay type, the order on the server and the payment's answer. */
public class BecomeVipTest extends AppTestBase {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    static BecomeVipActivity openVip(MainActivity main, MineFragment mine) {
        MineTest.tap(main, mine, R.id.rl_becomeVip);
        BecomeVipActivity vip = follow(main, BecomeVipActivity.class);
        // The package list fills in after the page opens, so the helper polls for it; four is the
        // count the price test indexes into.
        waitFor("the packages", () -> vip.packageList.size() == 4);
        return vip;
    }

    static String pay(BecomeVipActivity vip) {
        // The toast is reset first so the wait below sees only the toast raised by this tap, not
        // one left from an earlier step.
        ShadowToast.reset();
        click(vip, R.id.payButton);
        waitFor("the payment's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aWeChatUserPaysAndOnlyASetPaidAnswerSucceeds() {
        MainActivity main = start();
        MineFragment mine = MineTest.loginWithWeChat(main, "wx-code-vip");
        BecomeVipActivity vip = openVip(main, mine);
        assertEquals(View.VISIBLE, vip.img_wxSelect.getVisibility());
        // Orders already kept are counted so that orders and orders + 1 below point at this test's
        // two orders.
        int orders = server.kept("member/buy").size();

        click(vip, R.id.payButton);
        // Waits until the page is awaiting a WeChat result, so the cancel answer below arrives
        // after the order exists.
        waitFor("the WeChat order", () -> vip.awaitingPayResult);
        PayResp resp = new PayResp();
        // A user-cancel code must end in the failure toast, because only the set paid answer later
        // counts as success.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        ShadowToast.reset();
        MineTest.wechatAnswers(WXPayEntryActivity.class, resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        click(vip, R.id.aliPayLayout);
        assertEquals(View.VISIBLE, vip.img_aliSelect.getVisibility());
        assertEquals(View.GONE, vip.img_wxSelect.getVisibility());
        // The test flag is still false, so the Alipay path also fails, and the page stays open
        // with member status 0.
        assertEquals("支付失败", pay(vip));
        assertFalse(vip.isFinishing());
        assertEquals("0", MyApplication.getUserInfo().getMemberStatus());

        List<JsonObject> kept = server.kept("member/buy");
        assertEquals(orders + 2, kept.size());
        // The first order was placed with WeChat selected and the second after switching to
        // Alipay, so payType 0 and 1 follow that order.
        assertEquals("0", kept.get(orders).get("payType").getAsString());
        assertEquals("1", kept.get(orders + 1).get("payType").getAsString());
        assertEquals("1", kept.get(orders + 1).get("type").getAsString());
        assertEquals(MyApplication.getCurrentUserId(), kept.get(orders + 1).get("userId").getAsString());

        // The old UserInfo object is kept to show, by identity, that a successful payment replaces
        // it with a refreshed one.
        UserInfo before = MyApplication.getUserInfo();
        PayTask.setPaidForTest(true);
        assertEquals("支付成功！", pay(vip));
        waitFor("the user refreshed", vip::isFinishing);
        assertNotSame(before, MyApplication.getUserInfo());
    }

    @Test
    public void aVisitorIsSentToLoginFromTheProfileAndFromPay() {
        MainActivity main = start();
        MineFragment mine = MineTest.mine(main);
        MineTest.tap(main, mine, R.id.rl_head);
        assertEquals(LoginWxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BecomeVipActivity vip = openVip(main, mine);
        int orders = server.kept("member/buy").size();
        click(vip, R.id.payButton);
        assertEquals(LoginWxActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        assertEquals(orders, server.kept("member/buy").size());
    }

    @Test
    public void pricesAreInFenAndTheDayPriceDividesByTheDays() {
        MainActivity main = start();
        BecomeVipActivity vip = openVip(main, MineTest.mine(main));
        // The expected strings show prices in yuan with one decimal and per-day values rounded to
        // at most two decimals, as in 0.53.
        String[] money = {"￥18.0", "￥48.0", "￥98.0", "￥198.0"};
        String[] perDay = {"0.6", "0.53", "0.27", "0.01"};
        for (int i = 0; i < 4; i++) {
            View row = vip.packageAdapter.getView(i, null, vip.gv_package);
            assertEquals(money[i], ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
            assertEquals(perDay[i], ((TextView) row.findViewById(R.id.tv_moneyDay)).getText().toString());
        }
        assertEquals(0, vip.packageAdapter.selectedIndex);
        assertEquals("18.0", vip.tv_sureMoney.getText().toString());
        // Clicking position 2 selects the third package, and the confirm amount follows the
        // selection.
        vip.gv_package.performItemClick(null, 2, 2);
        assertEquals(2, vip.packageAdapter.selectedIndex);
        assertEquals("98.0", vip.tv_sureMoney.getText().toString());
        // Idling the main looper lets the grid redraw, so the drawable states read below reflect
        // the new selection.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            View card = vip.gv_package.getChildAt(i).findViewById(R.id.rl_content);
            // Only the selected card's drawable state may include state_selected, which is what
            // frames it.
            assertEquals("card " + i + " framed", i == 2, StateSet.stateSetMatches(new int[]{android.R.attr.state_selected}, card.getDrawableState()));
        }
    }
}
