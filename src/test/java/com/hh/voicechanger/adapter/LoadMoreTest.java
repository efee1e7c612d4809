package com.hh.voicechanger.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.bean.HomeResourceInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** A list's paging as the screens drive it, under both names of the adapter's members. */
public class LoadMoreTest extends AppTestBase {

    int asked;

    private void layout(RecyclerView list) {
        list.measure(400, 2000);
        list.layout(0, 0, 400, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNextPageIsAskedOnceUntilLoadedAndNeverAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 2000));
        FloatResourceAdapter adapter = new FloatResourceAdapter(new ArrayList<>());
        adapter.n(() -> asked++, list);
        list.setAdapter(adapter);
        adapter.m(new ArrayList<>(Arrays.asList(new HomeResourceInfo(), new HomeResourceInfo())));
        assertEquals(2, adapter.data.size());
        layout(list);
        assertEquals(1, asked);
        adapter.a(Arrays.asList(new HomeResourceInfo()));
        layout(list);
        assertEquals(1, asked);
        adapter.h();
        layout(list);
        assertEquals(2, asked);
        adapter.setEnableLoadMore(false);
        adapter.h();
        layout(list);
        assertEquals(2, asked);
        adapter.setNewData(null);
        assertEquals(0, adapter.getItemCount());
    }
}
