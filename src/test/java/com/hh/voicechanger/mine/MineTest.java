/*
 * Exercises the Mine tab's profile in the guest and WeChat-user states, through helpers that other
 * test classes reuse. mine opens the tab and tap waits out the profile's tap guard. wechatAnswers
 * plays WeChat's side by sending a response bundle over the SDK's message channel and building the
 * entry activity from the intent this starts. loginWithWeChat chains these into a full login.
 * confirmLeavesAFreshGuest checks that deleting the account and logging out both end in a new
 * guest session with a new token and id. The last test sets MyApplication.userInfo directly to
 * check when the member mark and the VIP row show.
 */
package com.hh.voicechanger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.LoginWxActivity;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.fragment.MineFragment;
import com.hh.voicechanger.utils.UserPrefs;
import com.hh.voicechanger.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab: profile, WeChat login, account deletion, logout and the member mark. */
public class MineTest extends AppTestBase {

    /** The Mine tab, shown. */
    static MineFragment mine(MainActivity main) {
        click(main, R.id.tab_mine);
        say("tab Mine");
        return main.mineFragment;
    }

    /** Waits out the profile's one-second guard between taps, as a user would. */
    static void tap(MainActivity main, MineFragment mine, int id) {
        waitFor("the profile to take taps", () -> System.currentTimeMillis() - mine.lastClickTime >= 1000);
        click(main, id);
    }

    /** WeChat's part: it hands the response to the app's entry activity over the SDK's channel. */
    public static <T extends Activity> T wechatAnswers(Class<T> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.instance.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // send starts the entry activity on the application context; Robolectric records that
        // intent instead of launching it, so the next line takes it from the shadow.
        assertTrue(MMessageActV2.send(MyApplication.instance, args));
        Intent intent = shadowOf(MyApplication.instance).getNextStartedActivity();
        say("WeChat answers " + entry.getSimpleName());
        // setup takes the entry activity through its lifecycle to resumed, so it handles the
        // intent as a real launch would.
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    /** From the guest profile through LoginWxActivity, WeChat answering with the code. */
    public static MineFragment loginWithWeChat(MainActivity main, String code) {
        MineFragment mine = mine(main);
        tap(main, mine, R.id.rl_head);
        LoginWxActivity login = follow(main, LoginWxActivity.class);
        click(login, R.id.tv_wx_login);
        // Login is refused until the agreement box is ticked, so the first tap must show that
        // toast.
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        click(login, R.id.cl_agreeBox);
        click(login, R.id.tv_wx_login);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "1";
        // The entry activity finishes itself after handing on the response, and the login page
        // closes only after the server has answered.
        assertTrue(wechatAnswers(WXEntryActivity.class, resp).isFinishing());
        waitFor("the WeChat login", login::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // back on the main screen, Home and Mine again show the profile anew
        click(main, R.id.tab_home);
        return mine(main);
    }

    @Test
    public void theProfileShowsTheGuestThenTheWeChatUser() {
        MainActivity main = start();
        MineFragment mine = mine(main);
        assertEquals("点击登录", mine.tv_nickname.getText().toString());
        assertEquals(View.GONE, mine.rl_loginOut.getVisibility());
        tap(main, mine, R.id.rl_checkVersion);
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        // The guest already holds a token at start, and the WeChat login must replace it.
        String guestToken = UserPrefs.getToken(main);

        loginWithWeChat(main, "wx-code-1");
        String id = MyApplication.getCurrentUserId();
        assertNotEquals(guestToken, UserPrefs.getToken(main));
        assertFalse(MyApplication.getUserInfo().isVisitor());
        // The default nickname ends with the last four characters of the id, so an id ending in
        // 1234 gives 微信用户1234.
        assertEquals("微信用户" + id.substring(id.length() - 4), mine.tv_nickname.getText().toString());
        assertEquals("ID:" + id, mine.tv_id.getText().toString());
        assertEquals(View.VISIBLE, mine.rl_loginOut.getVisibility());
        assertEquals(View.GONE, mine.img_maker.getVisibility());
        // The avatar loads later and is shown as a rounded drawable, so the test waits for that
        // type.
        waitFor("the avatar", () -> mine.img_head.getDrawable() instanceof androidx.core.graphics.drawable.RoundedBitmapDrawable);
    }

    /** After a dialog's yes on the WeChat user's profile: a new session of this device's guest. */
    static void confirmLeavesAFreshGuest(MainActivity main, MineFragment mine, int row, int yes) {
        String wxToken = UserPrefs.getToken(main);
        String wxId = MyApplication.getCurrentUserId();
        tap(main, mine, row);
        // yes is the confirm button's id in whichever dialog the row raised, because account
        // deletion and logout use different dialogs and ids.
        ShadowDialog.getLatestDialog().findViewById(yes).performClick();
        // Both conditions are needed: the user must become a guest and the profile must redraw
        // with the guest nickname.
        waitFor("a guest on the profile", () -> MyApplication.getUserInfo().isVisitor()
                && "点击登录".equals(mine.tv_nickname.getText().toString()));
        assertFalse(UserPrefs.getToken(main).isEmpty());
        assertNotEquals(wxToken, UserPrefs.getToken(main));
        assertNotEquals(wxId, MyApplication.getCurrentUserId());
        // A guest is not shown the account deletion row.
        assertEquals(View.GONE, mine.rl_register.getVisibility());
    }

    @Test
    public void deletingTheAccountLeavesAFreshGuest() {
        MainActivity main = start();
        confirmLeavesAFreshGuest(main, loginWithWeChat(main, "wx-code-2"), R.id.rl_register, R.id.btn_confirm);
    }

    @Test
    public void logoutLeavesAFreshGuest() {
        MainActivity main = start();
        confirmLeavesAFreshGuest(main, loginWithWeChat(main, "wx-code-3"), R.id.rl_loginOut, R.id.confirm_yes);
    }

    @Test
    public void logoutEndsInAGuestAfterTheAppIsLeft() {
        MainActivity main = start();
        // The controller is taken right after start, before the login follows other activities, so
        // it still drives the main screen.
        ActivityController<? extends Activity> screen = followed;
        MineFragment mine = loginWithWeChat(main, "wx-code-4");
        String wxId = MyApplication.getCurrentUserId();
        tap(main, mine, R.id.rl_loginOut);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes).performClick();
        say("leave the app before the guest login answers");
        // Destroying the main screen before the guest login answers checks that the switch to a
        // guest still completes without it.
        screen.pause().stop().destroy();
        waitFor("a guest", () -> MyApplication.getUserInfo().isVisitor());
        assertFalse(UserPrefs.getToken(main).isEmpty());
        assertNotEquals(wxId, MyApplication.getCurrentUserId());
    }

    @Test
    public void theMemberMarkShowsWhileTheMembershipLasts() {
        MainActivity main = start();
        MineFragment mine = mine(main);
        // day is a day in milliseconds, and ends are offsets from now, so -day is a membership
        // that ended a day ago.
        long day = 24 * 3600_000L;
        long[] ends = {30 * day, day, -day, 30 * day};
        String[] status = {"1", "1", "1", "0"};
        // The mark shows only in cases 0 and 1, which have status 1 and an end in the future; case
        // 2 is past its end and case 3 has status 0. The VIP row hides only in case 0, with 30
        // days left, and still shows with a single day left.
        int[] marks = {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE};
        int[] vipRows = {View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < ends.length; i++) {
            MyApplication.userInfo = new Gson().fromJson("{\"guestStatus\":\"1\",\"nikeName\":\"会员\",\"memberStatus\":\"" + status[i] + "\","
                    + "\"memberEnd\":" + (System.currentTimeMillis() + ends[i]) + "}", UserInfo.class);
            // Switching to Home and back makes the tab show the profile anew from the replaced
            // userInfo.
            click(main, R.id.tab_home);
            mine(main);
            assertEquals("case " + i, marks[i], mine.img_maker.getVisibility());
            assertEquals("case " + i, vipRows[i], mine.rl_becomeVip.getVisibility());
        }
    }
}
