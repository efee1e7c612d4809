/*
 * Lists the user's saved voice works and lets each row be played, shared or deleted, keeping the
 * file on disk, the list saved in SharedPreferences and the adapter in step. onCreateView binds
 * the views, loads the list when type is 0 and wires the row-button click handler. Each action
 * first checks the two storage permissions and, if they are missing, asks for them through
 * requestStoragePermissions, whose listeners route refusals to showPermissionDenied. One
 * AudioPlayer is created on the first play tap, and adapter.playIndex marks the playing row, with
 * -1 meaning none.
 */
package com.hh.voicechanger.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.MyProjectResourceAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.bean.MyResourceInfo;
import com.hh.voicechanger.dialog.MessageDialog;
import com.hh.voicechanger.interceptors.LoadListener;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;
import com.maple.recorder.player.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布
 */
public class MyProjectFragment extends Fragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;

    /**
     * Created on the first play tap and reused afterwards; it is null until then, so delete checks
     * it before stopping.
     */
    public AudioPlayer player;
    public MyProjectResourceAdapter adapter;

    public Unbinder unbinder;
    /**
     * Backs the adapter, and positions in the click callbacks index into this list, so every
     * change to it must be followed by adapter.setData or a notify call.
     */
    public ArrayList<HomeResourceInfo> resourceList = new ArrayList<>();
    /**
     * Read from the "type" argument. Only 0 loads saved works; any other value leaves the list
     * empty and shows the empty view.
     */
    public int type = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_project, null);
        // Binding has to happen before any of the annotated view fields is used below.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null){
            type = getArguments().getInt("type");
        }

        if (type == 0){
//           获取我的发布资源
            resourceList = UserPrefs.getMyProjectResources(getActivity());
        }
        // A null list from UserPrefs is treated as empty here.
        if (resourceList == null || resourceList.size() == 0){
            rl_empty.setVisibility(View.VISIBLE);
        }else {
            rl_empty.setVisibility(View.GONE);
        }

        adapter = new MyProjectResourceAdapter(resourceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Read before the switch because the share branch builds a File from it; both the
                // share and delete branches treat it as a local file path.
                String path = resourceList.get(position).getAudioUrl();
                switch (view.getId()){
                    case R.id.image_bofang:
                        if (hasStoragePermissions()) {
                            // The callback is attached and its a(false) is called once, before
                            // anything plays.
                            if (player == null) {
                                player = new AudioPlayer();
                                ProjectPlayCallback callback = new ProjectPlayCallback(MyProjectFragment.this);
                                player.playListener = callback;
                                callback.a(false);
                            }
                            System.out.println("adapter.getPlayIndex()："+adapter.playIndex);
                            System.out.println("adapter.getPlayIndex() 点击的position："+position);
                            // Tapping the row that is already playing turns it off: playback stops
                            // and playIndex becomes -1. Tapping any other row moves playIndex
                            // there and plays that row's file; for example, with playIndex 2, a
                            // tap on row 4 switches to 4.
                            if (adapter.playIndex == position) {
                                if (player.isPlaying()) {
                                    player.stop();
                                }
                                adapter.playIndex = -1;
                                // notifyDataSetChanged redraws every row, so both the old and the
                                // new playing row update.
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.playIndex = position;
                                adapter.notifyDataSetChanged();
                                player.play(resourceList.get(position).getAudioUrl());
                            }
                        }else {
                            requestStoragePermissions();
                        }
                        break;
                    case R.id.image_shanchu:
                        delete(position);
                        break;
                    case R.id.image_fenxiang:
                        if (hasStoragePermissions()) {
                            Context context = getActivity();
                            File file = new File(path);
                            Uri uri = null;
                            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                uri = Uri.fromFile(file);
                            } else {
                                // 7.0 及以上使用 FileProvider
                                try {
                                    String packageName = MyApplication.getInstance().getPackageName();
                                    // getUriForFile throws if the file lies outside the provider's
                                    // configured paths. The exception is only printed, uri stays
                                    // null, and the share intent is still sent with a null stream.
                                    uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // The MIME type comes from the file's own metadata. It falls back to
                            // "text/plain" when the path is null, the retriever throws or the file
                            // names no type.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String mimeType = "text/plain";
                            if (path != null) {
                                try {
                                    retriever.setDataSource(path);
                                    mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                                    if (mimeType == null)
                                        mimeType = "text/plain";
                                } catch (RuntimeException ex) {
                                    mimeType = "text/plain";
                                }
                            }
                            try {
                                // The retriever is released in every case, including when
                                // setDataSource was never called because the path was null.
                                retriever.release();
                            } catch (java.io.IOException ignored) {
                            }
                            shareIntent.setType(mimeType);
                            context.startActivity(Intent.createChooser(shareIntent, "我的变音分享"));
                        } else {
                            requestStoragePermissions();
                        }
                        break;
                }
                return false;
            }
        };

        // Pull-to-refresh only stops the spinner at once. The list is not reloaded, so changes
        // made elsewhere appear only when the view is recreated.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        return view;
    }

    /**
     * Passes the permission names received in a(Context, Object, e) to showPermissionDenied; the
     * other two arguments are ignored.
     */
    private static class PermissionRationaleListener implements com.yanzhenjie.permission.d {
        final MyProjectFragment fragment;

        public PermissionRationaleListener(MyProjectFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(Context context, Object data, com.yanzhenjie.permission.e executor) {
            showPermissionDenied(fragment, (List<String>) data);
        }
    }

    /**
     * Passes the list received in a(Object) to showPermissionDenied for the held fragment.
     */
    private static class PermissionDeniedListener implements com.yanzhenjie.permission.a {
        final MyProjectFragment fragment;

        public PermissionDeniedListener(MyProjectFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(Object data) {
            showPermissionDenied(fragment, (List<String>) data);
        }
    }

    /**
     * Builds one toast that names the refused permissions. WRITE_EXTERNAL_STORAGE maps to
     * "读写文件权限", RECORD_AUDIO to "录音权限", and any other name to an empty label. Labels are joined
     * with commas, but an empty label adds nothing while the builder is still empty. For example,
     * [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] gives "读写文件权限", while
     * [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE] gives "读写文件权限,". A null list shows no toast;
     * an empty list shows it with no names.
     */
    public static void showPermissionDenied(MyProjectFragment fragment, List<String> data) {
        if (data != null) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < data.size(); i++) {
                String deny = "";
                if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(data.get(i))) {
                    deny = "读写文件权限";
                }
                if ("android.permission.RECORD_AUDIO".equals(data.get(i))) {
                    deny = "录音权限";
                }
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(deny);
                } else {
                    sb.append("," + deny);
                }
            }
            AppHelper.showToast(fragment.getActivity(), "您未同意" + sb.toString() + ",请到手机设置中同意权限后再试！");
        }
    }

    /**
     * Its a(Object) does nothing, so when this listener fires no action resumes and the user has
     * to tap again.
     */
    private static class PermissionGrantedListener implements com.yanzhenjie.permission.a {
        final MyProjectFragment fragment;

        public PermissionGrantedListener(MyProjectFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(Object data) {

        }
    }

    /**
     * Returns true only when both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are granted,
     * returning false at the first one that is not.
     */
    public final boolean hasStoragePermissions() {
        String[] PERMISSIONS_STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };

        for (String permission : PERMISSIONS_STORAGE) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void requestStoragePermissions() {
        String[] PERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Builds the request from the activity with the same two permission names, attaches the
        // three listener classes of this file to the chain and starts it; the method returns
        // without waiting for the result.
        com.yanzhenjie.permission.b.a(getActivity())
                .a()
                .a(PERMISSION)
                .b(new PermissionGrantedListener(this))
                .d(new PermissionDeniedListener(this))
                .c(new PermissionRationaleListener(this))
                .start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind clears the bound view fields. A second call throws IllegalStateException, so it
        // must run exactly once per bind.
        unbinder.unbind();
    }

    /**
     * Without storage permission this only asks for it and deletes nothing, so the user has to tap
     * delete again. With permission it shows a MessageDialog asking "确定删除？", and the removal
     * itself runs in the listener's onStart.
     */
    private void delete(final int position) {
        if (!hasStoragePermissions()){
            requestStoragePermissions();
        }else {
            new MessageDialog(getActivity(), new LoadListener() {
                @Override
                public void onStart() {
                    // The file is deleted first. A missing file is skipped and the result of
                    // delete is not checked, so the list entry is removed either way.
                    if (new File(resourceList.get(position).getAudioUrl()).exists()){
                        new File(resourceList.get(position).getAudioUrl()).delete();
                    }
                    Context context = getActivity();
                    HomeResourceInfo info = resourceList.get(position);
                    // 从保存的作品列表中移除这个资源
                    ArrayList<HomeResourceInfo> homeResourceInfos = UserPrefs.getMyProjectResources(context);
                    if (homeResourceInfos != null && info != null) {
                        boolean found = false;
                        for (int i = 0; i < homeResourceInfos.size(); i++) {
                            if (homeResourceInfos.get(i).getAudioUrl().equals(info.getAudioUrl())) {
                                found = true;
                                homeResourceInfos.remove(i);
                                break;
                            }
                        }

                        // Written back only when an entry was removed. It is stored as the JSON of
                        // a MyResourceInfo under key "myProject" in the "JUZHEN_KEYBOARD_DATA"
                        // preferences, and commit writes synchronously on this thread.
                        if (found) {
                            MyResourceInfo myResourceInfo = new MyResourceInfo();
                            myResourceInfo.setHomeResourceInfos(homeResourceInfos);
                            SharedPreferences sp = context.getSharedPreferences(
                                    "JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
                            final String json = com.hh.voicechanger.utils.CommonUtils.toJson(myResourceInfo);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("myProject", json);
                            editor.commit();
                        }
                    }
                    // The in-memory row is removed even when no saved entry matched.
                    resourceList.remove(position);
                    adapter.setData(resourceList);
                    // Shifts playIndex so it keeps pointing at the same item. Deleting the playing
                    // row sets it to -1 and stops playback, and deleting a row above it moves it
                    // up by one; for example, playIndex 3 with position 1 deleted gives 2.
                    // Deleting a row below leaves it unchanged.
                    int playIndex = adapter.playIndex;
                    if (playIndex == position) {
                        adapter.playIndex = -1;
                        adapter.notifyDataSetChanged();
                        if (player != null && player.isPlaying()){
                            player.stop();
                        }
                    } else if (playIndex > position) {
                        adapter.playIndex = playIndex - 1;
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {
                }
            }, "确定删除？");
        }
    }
}
