/*
 * Covers the Mine tab's rows that open other pages, and the links in the splash screen's privacy
 * dialog and on the login page. The row and showsPage helpers are shared: row waits out the tab's
 * tap guard before clicking, and showsPage follows the started WebViewActivity and checks its
 * title against the local asset it loaded. The splash test also reads the log to confirm that the
 * ad SDK loads nothing before the agreement. The other tests check the study-tip list, copying the
 * contact number, and sending feedback, including what the server keeps.
 */
package com.hh.voicechanger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.ContactUsActivity;
import com.hh.voicechanger.activity.HomeSplashActivity;
import com.hh.voicechanger.activity.LoginWxActivity;
import com.hh.voicechanger.activity.StudyTipActivity;
import com.hh.voicechanger.activity.SuggestionActivity;
import com.hh.voicechanger.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** The Mine tab's rows: agreement and privacy pages, study tips, contact us and feedback. */
public class MineRowsTest extends AppTestBase {

    /** Taps a Mine-tab row as a user does, more than the tab's one-second guard after the last tap. */
    static void row(MainActivity main, int id) {
        // Polls rather than sleeping, so the click lands as soon as a full second has passed since
        // the fragment's lastClickTime.
        waitFor("the row guard", () -> System.currentTimeMillis() - main.mineFragment.lastClickTime >= 1000);
        click(main, id);
    }

    /** The page that was opened shows the named title and the asset text headed by it. */
    static void showsPage(Activity from, String title) throws IOException {
        WebViewActivity page = follow(from, WebViewActivity.class);
        assertEquals(title, page.tv_title.getText().toString());
        // The WebView's last loaded URL points into the app's assets; stripping the asset prefix
        // gives the path that AssetManager can open.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = page.getAssets().open(url.replace("file:///android_asset/", ""))) {
            // The \A delimiter makes Scanner return the whole file as one token, which must
            // contain the heading built from the title.
            assertTrue(url, new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>变声器" + title + "</h3>"));
        }
    }

    @Test
    public void thePrivacyDialogsLinksShowTheirPages() throws IOException {
        // Building the splash activity raises the privacy dialog, which the next line takes as the
        // latest dialog.
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.tv_content);
        // The dialog's text carries clickable spans; the first opens the user agreement and the
        // second the privacy policy, as the showsPage checks below confirm.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        showsPage(splash, "用户协议");
        links[1].onClick(text);
        showsPage(splash, "隐私政策");
        // Idling the main looper lets any pending ad loading run before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> adEvents = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            adEvents.add(item.msg);
        }
        assertTrue("before the agreement the ad SDK loads nothing", adEvents.contains("load interaction ad error : 40000, GMMediationAdSdk is not initialized"));
        assertFalse(adEvents.contains("onInterstitialFullShow"));
    }

    @Test
    public void theMineRowsAndLoginLinksShowTheAgreementAndPrivacyPages() throws IOException {
        MainActivity main = start();
        click(main, R.id.tab_mine);
        // Each row call waits out the guard, because these rows are tapped in quick succession.
        row(main, R.id.rl_userAgreement);
        showsPage(main, "用户协议");
        row(main, R.id.rl_service);
        showsPage(main, "隐私政策");
        row(main, R.id.rl_head);
        LoginWxActivity login = follow(main, LoginWxActivity.class);
        // The login page carries its own agreement and privacy links, which open the same two
        // pages.
        click(login, R.id.agreement);
        showsPage(login, "用户协议");
        click(login, R.id.privacy);
        showsPage(login, "隐私政策");
    }

    @Test
    public void studyTipsShowTheHeaderAndFiveStepsWithPictures() {
        MainActivity main = start();
        click(main, R.id.tab_mine);
        click(main, R.id.cl_studyTip);
        StudyTipActivity tips = follow(main, StudyTipActivity.class);
        // Measuring and laying out with a very tall height makes the RecyclerView bind every item,
        // so a view holder exists for each position read below.
        tips.recyclerView.measure(0, 0);
        tips.recyclerView.layout(0, 0, 1080, 20000);
        // Six items are the header plus five steps; position 0 is the header, so step i sits at
        // adapter position i + 1.
        assertEquals(6, tips.tipAdapter.getItemCount());
        assertTrue(((TextView) tips.tipAdapter.headerLayout.getChildAt(0)).getText().toString().startsWith("跟着下面几步"));
        String[] titles = {"打开开关", "授权", "移动悬浮窗和录音", "播放和选择变声音效", "使用语音包"};
        int[] pictures = {R.drawable.pic_tip_setup, R.drawable.pic_tip_permission, R.drawable.pic_tip_recoder,
                R.drawable.pic_tip_sound, R.drawable.pic_tip_package};
        for (int i = 0; i < 5; i++) {
            android.view.View step = tips.recyclerView.findViewHolderForAdapterPosition(i + 1).itemView;
            assertEquals(titles[i], ((TextView) step.findViewById(R.id.tv_title)).getText().toString());
            ImageView picture = step.findViewById(R.id.iv_image);
            // The shadow drawable records the resource it was created from, which identifies each
            // step's picture.
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void contactUsCopiesTheGroupNumber() {
        MainActivity main = start();
        click(main, R.id.tab_mine);
        click(main, R.id.rl_contactUs);
        ContactUsActivity contact = follow(main, ContactUsActivity.class);
        assertEquals("QQ群：123456789", contact.tv_contactNo.getText().toString());
        // Tapping the label copies only the digits after it to the clipboard.
        click(contact, R.id.tv_contactNo);
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackReachesTheServerAndEmptyTextShowsTheHint() {
        MainActivity main = start();
        click(main, R.id.tab_mine);
        click(main, R.id.rl_suggestion);
        SuggestionActivity feedback = follow(main, SuggestionActivity.class);
        // Text made only of spaces counts as empty: the hint toast shows and nothing is sent.
        feedback.editText.setText("   ");
        click(feedback, R.id.tv_titleRight);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are trimmed before upload, as the kept feedbackDesc shows.
        feedback.editText.setText(" 希望多一些游戏里的音效 ");
        click(feedback, R.id.tv_titleRight);
        waitFor("feedback sent", feedback::isFinishing);
        List<JsonObject> kept = server.kept("play/uploadAdvice");
        // A single kept upload shows that the blank attempt above was never sent.
        assertEquals(1, kept.size());
        assertEquals("希望多一些游戏里的音效", kept.get(0).get("feedbackDesc").getAsString());
        assertEquals(MyApplication.getUserInfo().getUserId(), kept.get(0).get("userId").getAsString());
        assertEquals("提交成功！非常感谢您的意见反馈，我们会及时查阅改进！", ShadowToast.getTextOfLatestToast());
    }
}
