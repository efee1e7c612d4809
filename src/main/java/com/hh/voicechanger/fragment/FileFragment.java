/*
 * Builds a three-column grid of local media read from the device's MediaStore, choosing videos or
 * images by the "type" argument, and opens SetLocalActivity for the tapped item. Loading runs
 * synchronously inside onCreateView. The click handler indexes the same mediaList that was handed
 * to the adapter, so adapter positions and list positions match. Without arguments the view is
 * returned with a RecyclerView that has no adapter or layout manager.
 */
package com.hh.voicechanger.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.SetLocalActivity;
import com.hh.voicechanger.adapter.LocalResourceListAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.bean.MediaDetailsInfo;

import java.util.ArrayList;

public class FileFragment extends Fragment {

    public LocalResourceListAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * Replaced inside onCreateView whenever arguments exist, so this initial empty list only
     * remains when there are none.
     */
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        if (getArguments() != null) {
            // 1图片 0 视频
            int type = (int) getArguments().get("type");
            // Only 0 selects the video query; every other value takes the image branch.
            if (type == 0) {
                mediaList = null;
                Context context = getActivity();
                if (context != null) {
                    // With no projection, selection or sort order, every column of every video row
                    // is returned in the provider's default order.
                    Cursor cursor = context.getContentResolver().query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null, null, null, null);
                    if (cursor != null) {
                        mediaList = new ArrayList<MediaDetailsInfo>();
                        while (cursor.moveToNext()) {
                            // 视频名称
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                            // 视频路径
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            MediaDetailsInfo bean = new MediaDetailsInfo();
                            bean.setName(name);
                            // The file path is stored as imgUrl, and the video branch leaves the
                            // bean's media type unset.
                            bean.setImgUrl(path);
                            mediaList.add(bean);
                        }
                        // The cursor is closed only after every row has been copied into a bean.
                        cursor.close();
                    }
                }
            } else {
                Context context = getActivity();
                mediaList = new ArrayList<MediaDetailsInfo>();
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Only these four columns are fetched for each image row.
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME};
                // The two placeholders in the selection are filled from the argument array, so
                // only JPEG and PNG rows match, and they come back sorted newest-modified first.
                Cursor cursor = context.getContentResolver().query(imageUri, projection, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // 路径
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        // 大小
                        int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;

                        // 文件名
                        String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                        MediaDetailsInfo bean = new MediaDetailsInfo();
                        bean.setImgUrl(path);
                        // Image entries are tagged with media type 1.
                        bean.setMediaType(1);
                        bean.setName(name);
                        mediaList.add(bean);

                    }
                    cursor.close();
                }
            }

            // The adapter and the click handler below both read mediaList, so a position from the
            // adapter indexes the same entry.
            adapter = new LocalResourceListAdapter(mediaList);
            // The 3 is the span count, which puts three items in each row.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.setAdapter(adapter);
            adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    Context activity = getActivity();
                    MediaDetailsInfo mediaDetailsInfo = mediaList.get(position);
                    int mode = SetLocalActivity.DEFAULT_MODE;
                    // The whole MediaDetailsInfo goes into the intent under "data", which putExtra
                    // accepts only because the bean is Parcelable or Serializable.
                    activity.startActivity(new Intent(activity, SetLocalActivity.class).putExtra("data", mediaDetailsInfo));
                }
            };
        }
        return view;
    }
}
