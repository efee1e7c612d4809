/*
 * Tests the my-works list reached from the Mine tab, filled with works stored the way the DIY tab
 * stores them. addWork writes a short WAV into the wav_file external directory, registers it with
 * the media player shadow and adds it to the saved project list. openWorks opens the page and
 * returns its fragment, and row lays the list out and finds a view in one row. tap and
 * deleteConfirmed click and then drain the main looper, so the list has updated before the checks.
 * The tests cover play and stop, sharing through a content URI, deletion, the empty view and how
 * the play highlight follows deletions.
 */
package com.hh.voicechanger.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.MyProjectActivity;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.fragment.MyProjectFragment;
import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** My works: the saved works of the DIY tab, played, shared and deleted from the Mine tab. */
public class MyProjectTest extends AppTestBase {

    /** A one-second 8 kHz mono WAV saved where the DIY tab saves, listed as the DIY tab lists it. */
    static File addWork(Context context, String name) throws IOException {
        File file = new File(context.getExternalFilesDir("wav_file"), name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // The RIFF size is the 36 header bytes after it plus 16000 data bytes, which are 8000
            // samples of two bytes each; Integer.reverseBytes turns DataOutputStream's big-endian
            // output into the little-endian order WAV uses.
            out.writeInt(Integer.reverseBytes(36 + 16000));
            out.writeBytes("WAVEfmt ");
            out.write(new byte[]{16, 0, 0, 0, 1, 0, 1, 0, 0x40, 0x1f, 0, 0, (byte) 0x80, 0x3e, 0, 0, 2, 0, 16, 0});
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(16000));
            for (int i = 0; i < 8000; i++) {
                // A sine of i / 10 scaled by 8000 stays well inside the 16-bit range, and
                // Short.reverseBytes writes it little-endian.
                out.writeShort(Short.reverseBytes((short) (8000 * Math.sin(i / 10.0))));
            }
        }
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; here the
        // info gives a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        HomeResourceInfo info = new HomeResourceInfo();
        info.setAudioUrl(file.getAbsolutePath());
        info.setTitle(name);
        UserPrefs.addProjectResource(context, info);
        return file;
    }

    static MyProjectFragment openWorks(MainActivity main) {
        click(main, R.id.tab_mine);
        click(main, R.id.cl_myProject);
        MyProjectActivity works = follow(main, MyProjectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is the activity's first fragment.
        return (MyProjectFragment) works.getSupportFragmentManager().getFragments().get(0);
    }

    static View row(MyProjectFragment page, int position, int id) {
        // Measuring and laying out before each lookup makes the list bind its current rows, so a
        // holder exists even after a deletion changed positions.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void tap(MyProjectFragment page, int position, int id) {
        row(page, position, id).performClick();
        // Idling runs the work the click posted, so the playback state and button text are current
        // when read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void deleteConfirmed(MyProjectFragment page, int position) {
        tap(page, position, R.id.image_shanchu);
        assertEquals("确定删除？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String button(MyProjectFragment page, int position) {
        return ((TextView) row(page, position, R.id.image_bofang)).getText().toString();
    }

    @Test
    public void aWorkPlaysStopsSharesAndIsDeleted() throws IOException {
        MainActivity main = start();
        File wav = addWork(main, "1700000000000_3.wav");
        MyProjectFragment page = openWorks(main);
        assertEquals(View.GONE, page.rl_empty.getVisibility());
        assertEquals("1700000000000_3.wav", ((TextView) row(page, 0, R.id.tv_title)).getText().toString());

        tap(page, 0, R.id.image_bofang);
        assertTrue(page.player.isPlaying());
        assertEquals("停止", button(page, 0));
        tap(page, 0, R.id.image_bofang);
        assertFalse(page.player.isPlaying());
        assertEquals("播放", button(page, 0));

        tap(page, 0, R.id.image_fenxiang);
        Intent chooser = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra carries a content URI from the
        // file provider rather than a file path.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.hh.voicechanger.fileprovider/wav_file/1700000000000_3.wav", uri.toString());

        deleteConfirmed(page, 0);
        assertFalse(wav.exists());
        // Deleting removes both the WAV file and its entry in the saved list.
        assertTrue(UserPrefs.getMyProjectResources(main).isEmpty());
        assertEquals(0, page.adapter.getItemCount());
    }

    @Test
    public void withoutWorksThePageShowsTheEmptyView() {
        MyProjectFragment page = openWorks(start());
        // With no works ever saved, the stored list is null rather than empty, and the page shows
        // its empty view.
        assertNull(UserPrefs.getMyProjectResources(page.getActivity()));
        assertEquals(View.VISIBLE, page.rl_empty.getVisibility());
    }

    @Test
    public void deletingARowKeepsTheHighlightOnThePlayingWorkAndStopsItWhenItGoes() throws IOException {
        MainActivity main = start();
        for (String name : new String[]{"a.wav", "b.wav", "c.wav", "d.wav"}) {
            addWork(main, name);
        }
        MyProjectFragment page = openWorks(main);
        // c.wav at index 2 starts playing, and the deletions below check that the highlight moves
        // with it.
        tap(page, 2, R.id.image_bofang);

        deleteConfirmed(page, 0);
        // Deleting row 0, above the playing row, shifts the play index from 2 to 1.
        assertEquals(1, page.adapter.playIndex);
        assertEquals("c.wav", page.resourceList.get(1).getTitle());
        assertEquals("停止", button(page, 1));
        assertTrue(page.player.isPlaying());

        // Row 2 now holds d.wav, below the playing row, so deleting it leaves the index at 1.
        deleteConfirmed(page, 2);
        assertEquals(1, page.adapter.playIndex);
        assertEquals("停止", button(page, 1));

        // Deleting the playing row itself stops the player and clears the index to -1, leaving
        // only b.wav.
        deleteConfirmed(page, 1);
        assertEquals(-1, page.adapter.playIndex);
        assertFalse(page.player.isPlaying());
        assertEquals("b.wav", page.resourceList.get(0).getTitle());
        assertEquals("播放", button(page, 0));
        assertEquals(1, UserPrefs.getMyProjectResources(main).size());
    }
}
