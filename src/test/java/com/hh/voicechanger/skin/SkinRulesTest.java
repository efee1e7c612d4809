/*
 * Checks two rules of applying a skin. With only the overlay or only accessibility on, a commit on
 * SetKeyboardActivity or SetLocalActivity starts the permissions screen and no service. With both
 * on and a live wallpaper set, applying a, a, b, a leaves two history entries, a then b. The
 * selected-history preference then holds a's video URL.
 */
package com.hh.voicechanger.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;

import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.RequestPermissionActivity;
import com.hh.voicechanger.activity.SetKeyboardActivity;
import com.hh.voicechanger.activity.SetLocalActivity;
import com.hh.voicechanger.bean.HistoryInfo;
import com.hh.voicechanger.bean.MediaDetailsInfo;
import com.hh.voicechanger.bean.SkinInfo;
import com.hh.voicechanger.service.LiveWallpaperService;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/** A skin is applied only with both permissions on; the history keeps each skin once and marks the last applied. */
public class SkinRulesTest extends SkinTestBase {

    /**
     * Places the video URL on the mock server under video/<id>.mp4, so two calls with the same id
     * give equal URLs, which the history checks compare.
     */
    static SkinInfo skin(String id) {
        SkinInfo skin = new SkinInfo();
        skin.setId(id);
        skin.setMovUrl(server.baseUrl() + "video/" + id + ".mp4");
        return skin;
    }

    /**
     * Takes the next started activity and service off their queues, so a later call sees only what
     * came after.
     */
    static void assertSentToPermissions(Activity screen) {
        assertEquals(RequestPermissionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedService());
    }

    @Test
    public void eitherPermissionAloneAppliesNothing() {
        MainActivity main = start();
        SetKeyboardActivity keyboard = open(main, SetKeyboardActivity.class, skin("s1")).get();
        allowOverlay();
        click(keyboard, R.id.clickCommit);
        assertSentToPermissions(keyboard);

        // Overlay is turned back off so that accessibility is the only permission on.
        ShadowSettings.setCanDrawOverlays(false);
        enableAccessibility(keyboard);
        click(keyboard, R.id.clickCommit);
        assertSentToPermissions(keyboard);

        // The local screen has accessibility alone, since overlay is still off from above.
        SetLocalActivity local = open(main, SetLocalActivity.class, new MediaDetailsInfo("/sdcard/DCIM/a.mp4")).get();
        enableAccessibility(local);
        click(local, R.id.tv_commit);
        assertSentToPermissions(local);
    }

    @Test
    public void historyKeepsEachSkinOnceAndMarksTheLastApplied() throws Exception {
        MainActivity main = start();
        setLiveWallpaper(main, new ComponentName(main, LiveWallpaperService.class));
        allowOverlay();
        // The count before the loop is the baseline; exactly four more reports are expected.
        int reported = server.kept("user/addHistorySet").size();
        // Each id gets a new screen with accessibility enabled again, and each wait ends when the
        // overlay service has been started.
        for (String id : new String[]{"a", "a", "b", "a"}) {
            SetKeyboardActivity screen = open(main, SetKeyboardActivity.class, skin(id)).get();
            enableAccessibility(screen);
            click(screen, R.id.clickCommit);
            waitFor("skin " + id + " applied", () -> shadowOf(screen).peekNextStartedService() != null);
        }
        waitFor("every apply reported", () -> server.kept("user/addHistorySet").size() == reported + 4);
        List<HistoryInfo> history = history(main);
        // Two entries: the repeats of a collapse into one, and a stays ahead of b even though b
        // was applied after it.
        assertEquals(2, history.size());
        assertEquals(skin("a").getMovUrl(), history.get(0).getSkinInfo().getMovUrl());
        assertEquals(skin("b").getMovUrl(), history.get(1).getSkinInfo().getMovUrl());
        assertEquals(skin("a").getMovUrl(), main.getSharedPreferences("JUZHEN_KEYBOARD_DATA", 0).getString("selectHistory", null));
    }
}
