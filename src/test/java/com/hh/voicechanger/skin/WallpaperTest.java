/*
 * Applies a local picture from SetLocalActivity with both permissions on and no live wallpaper. It
 * takes the wallpaper picker the screen starts within 1.5 s and sets the component the picker
 * names. It then runs LiveWallpaperService's engine on a fake surface that draws into a 40 by 60
 * bitmap and checks that the picture covers it.
 */
package com.hh.voicechanger.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.SetLocalActivity;
import com.hh.voicechanger.bean.MediaDetailsInfo;
import com.hh.voicechanger.service.LiveWallpaperService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;

/** After a skin is applied with no live wallpaper yet, the picker offers the app's; chosen, it draws the skin. */
public class WallpaperTest extends SkinTestBase {

    @Test
    public void chosenWallpaperDrawsTheAppliedPicture() throws Exception {
        MainActivity main = start();
        String sunset = addPicture(main, "sunset.png");
        // as the picture grid sends it
        MediaDetailsInfo picked = new MediaDetailsInfo(sunset);
        // Media type 1 marks a picture, as in the overlay intent the picture grid leads to.
        picked.setMediaType(1);
        SetLocalActivity screen = open(main, SetLocalActivity.class, picked).get();
        allowOverlay();
        enableAccessibility(screen);
        click(screen, R.id.tv_commit);
        // The overlay service is started before the picker shows.
        waitFor("overlay service", () -> shadowOf(screen).peekNextStartedService() != null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        setLiveWallpaper(main, picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The wallpaper now set belongs to this app.
        assertEquals(main.getPackageName(), WallpaperManager.getInstance(main).getWallpaperInfo().getPackageName());

        // the system runs the chosen wallpaper on the home screen's surface
        Bitmap home = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        // lockCanvas returns a canvas on the home bitmap and getSurfaceFrame returns its size, so
        // whatever the engine draws on surface creation lands in home.
        engine.onSurfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(home);
            }

            @Override
            public Rect getSurfaceFrame() {
                return new Rect(0, 0, 40, 60);
            }
        });
        // the picture over the whole surface
        assertTrue(shadowOf(home).getDescription().contains("Bitmap for file:" + sunset + " at (0,0) with height=60 and width=40"));
    }
}
