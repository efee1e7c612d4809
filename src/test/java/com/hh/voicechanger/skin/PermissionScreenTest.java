/*
 * Checks RequestPermissionActivity's three rows, each showing 未开启 until its setting is granted and
 * 已开启 after. One test clicks each row and checks the intent it starts: accessibility settings
 * aimed at the app's service, the overlay-permission screen, and the live-wallpaper picker for
 * LiveWallpaperService. It grants each through the SkinTestBase helpers, then pauses and resumes
 * the screen so every state is read again. The other test shows that with a MIUI version property
 * set, another enabled accessibility service does not count as the app's own.
 */
package com.hh.voicechanger.skin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.RequestPermissionActivity;
import com.hh.voicechanger.service.LiveWallpaperService;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemProperties;

/** The permissions screen: accessibility, overlay and live wallpaper, each opened and each shown on once granted. */
public class PermissionScreenTest extends SkinTestBase {

    @Test
    public void eachSettingOpensAndShowsOnWhenGranted() throws Exception {
        MainActivity main = start();
        // the device's settings app answers the accessibility-settings action
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AccessibilitySettings");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(settings, filter);
        // No data is passed, so the screen starts without a data extra.
        ActivityController<RequestPermissionActivity> controller = open(main, RequestPermissionActivity.class, null);
        RequestPermissionActivity screen = controller.get();
        assertEquals("未开启", screen.tv_accessibility.getText().toString());
        assertEquals("未开启", screen.tv_float.getText().toString());
        assertEquals("未开启", screen.tv_wallpaper.getText().toString());

        click(screen, R.id.clickAccessibility);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, opened.getAction());
        // The fragment-args extra carries the app's service as package/class.
        assertEquals(main.getPackageName() + "/com.hh.voicechanger.service.MyAccessibilityService",
                opened.getStringExtra(":settings:fragment_args_key"));
        // The accessibility row shows on right away here, without a pause and resume.
        enableAccessibility(screen);
        assertEquals("已开启", screen.tv_accessibility.getText().toString());

        click(screen, R.id.clickFloat);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        // The overlay row is not checked until after the resume below.
        allowOverlay();

        // storage was granted at the app's start
        click(screen, R.id.clickWallpaper);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The picker is aimed at the app's own wallpaper service.
        ComponentName wallpaper = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), wallpaper.getClassName());
        // the system picker sets it
        setLiveWallpaper(screen, wallpaper);

        // back on the screen: every state is read again
        controller.pause().resume();
        assertEquals("已开启", screen.tv_accessibility.getText().toString());
        assertEquals("已开启", screen.tv_float.getText().toString());
        assertEquals("已开启", screen.tv_wallpaper.getText().toString());
    }

    @Test
    public void onMiuiOnlyTheAppsOwnServiceCounts() {
        MainActivity main = start();
        // A MIUI version name is set as a system property, and the accessibility manager reports
        // itself enabled.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14");
        shadowOf((AccessibilityManager) main.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        // another app's screen reader is installed and on
        ComponentName reader = new ComponentName("com.example.reader", "com.example.reader.ReaderService");
        shadowOf(main.getPackageManager()).addServiceIfNotPresent(reader);
        IntentFilter filter = new IntentFilter("android.accessibilityservice.AccessibilityService");
        filter.addCategory("android.accessibilityservice.category.FEEDBACK_SPOKEN");
        shadowOf(main.getPackageManager()).addIntentFilterForService(reader, filter);
        // Only the reader is in the enabled list, so the row still shows off on this device.
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, reader.flattenToString());
        ActivityController<RequestPermissionActivity> controller = open(main, RequestPermissionActivity.class, null);
        assertEquals("未开启", controller.get().tv_accessibility.getText().toString());
        // Adding the app's service to the list turns the row on after the next resume.
        enableAccessibility(main);
        controller.pause().resume();
        assertEquals("已开启", controller.get().tv_accessibility.getText().toString());
    }
}
