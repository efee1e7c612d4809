/*
 * Follows device media through to the keyboard overlay. A video and a picture are inserted into
 * MediaStore, and LocalFileFragment is hosted in a bare FragmentActivity; its first child page
 * lists the video and its second the picture. Clicking the picture opens SetLocalActivity, and
 * committing there starts KeyboardWindowService with the picture's path, media type 1 and the
 * keyboard image's offset. It also records the picture in history and opens the typing screen, and
 * the service is then built from that same intent.
 */
package com.hh.voicechanger.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.SetLocalActivity;
import com.hh.voicechanger.activity.TestKeyboardActivity;
import com.hh.voicechanger.fragment.FileFragment;
import com.hh.voicechanger.fragment.LocalFileFragment;
import com.hh.voicechanger.service.KeyboardWindowService;
import com.hh.voicechanger.service.LiveWallpaperService;
import com.hh.voicechanger.service.MyAccessibilityService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The device's own videos and pictures: listed, one picked, applied as the skin and shown over the keyboard. */
public class LocalMediaTest extends SkinTestBase {

    @Test
    public void devicePictureIsListedPickedAndApplied() throws Exception {
        MainActivity main = start();
        // the live wallpaper was chosen before
        setLiveWallpaper(main, new ComponentName(main, LiveWallpaperService.class));
        // The video gives the video page something to list; its title is shown without the
        // extension.
        addMedia(main, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "video/mp4");
        String beach = addPicture(main, "beach.png");

        // the picker, in the activity that would host it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalFileFragment local = new LocalFileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, local).commitNow();
        // Lets the fragment's pages load their lists before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FileFragment videoPage = (FileFragment) local.getChildFragmentManager().getFragments().get(0);
        assertEquals("party", ((TextView) videoPage.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Switching to the picture tab brings up the second child fragment.
        click(host, R.id.rl_image);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FileFragment picturePage = (FileFragment) local.getChildFragmentManager().getFragments().get(1);
        RecyclerView grid = picturePage.recyclerView;
        // Only the PNG is in the picture list; the video is not.
        assertEquals(1, grid.getAdapter().getItemCount());
        // both permissions on before the screen opens; the service hears its window come up
        allowOverlay();
        MyAccessibilityService accessibility = enableAccessibility(main);
        // Clicking the one cell opens SetLocalActivity from the host.
        grid.getChildAt(0).performClick();

        SetLocalActivity screen = follow(host, SetLocalActivity.class);
        windowShown(accessibility);
        click(screen, R.id.tv_commit);
        say("reward ad, then apply");
        // The wait ends once an activity start is queued; peek leaves it queued for follow below.
        waitFor("typing screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent overlay = shadowOf(screen).getNextStartedService();
        assertEquals(beach, overlay.getStringExtra("path"));
        assertEquals(1, overlay.getIntExtra("mediaType", -1));
        // The distance is the negative of the keyboard image's top.
        assertEquals(-screen.img_keyboard.getTop(), overlay.getIntExtra("distance", 1));
        assertEquals(beach, history(screen).get(0).getMediaDetailsInfo().getImgUrl());
        follow(screen, TestKeyboardActivity.class);

        // the overlay service shows the picture over the keyboard area
        KeyboardWindowService service = Robolectric.buildService(KeyboardWindowService.class, overlay).create().startCommand(0, 1).get();
        assertTrue(service.window.attached);
        assertEquals(beach, service.window.mediaPath);
        assertEquals(1, service.window.mediaType);
    }
}
