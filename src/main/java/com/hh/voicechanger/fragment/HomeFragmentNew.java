/*
 * Shows a swipeable stack of audio resources requested through SoundApiProvider, with like,
 * download and a permission-gated float action. resourceList is shared by the adapter and the card
 * swipe callback. bindCurrentResource copies its first entry into currentResource, resets the time
 * labels and starts AudioDurationTask. That task's result comes back through progressHandler and
 * sets maxDuration, which clickPlay uses to size a countdown before passing the URL to the player.
 * When a swipe leaves the list empty, LoadTask reloads on the main thread.
 */
package com.hh.voicechanger.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdManager;
import com.hh.voicechanger.adapter.HomeResourceAdapter;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.dialog.DownloadDialog;
import com.hh.voicechanger.dialog.VipDialog;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.utils.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yuqirong.cardswipelayout.CardItemTouchHelperCallback;
import me.yuqirong.cardswipelayout.CardLayoutManager;

public class HomeFragmentNew extends Fragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.img_float)
    public ImageView img_float;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.img_play)
    public ImageView img_play;

    @BindView(R.id.tv_maxTime)
    public TextView tv_maxTime;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    public com.maple.recorder.player.a audioPlayer;

    public HomeResourceAdapter homeAdapter;

    /**
     * This list is shared with homeAdapter and the card swipe callback, and its first entry is
     * treated as the current card.
     */
    public ArrayList<HomeResourceInfo> resourceList = new ArrayList<>();

    /**
     * Only bindCurrentResource assigns this field; clickPlay and progressHandler both read it.
     */
    public HomeResourceInfo currentResource;

    /**
     * The index into resourceList that bindCurrentResource reads.
     */
    public static final int DEFAULT_CODE = 0;

    public Unbinder unbinder;

    public VipDialog memberDialog;

    /**
     * At most one countdown is live, because every path that starts a countdown or switches cards
     * cancels the old one first.
     */
    public CountDownTimer countDownTimer;

    /**
     * A value of 0 means the duration is not known yet. progressHandler sets it,
     * bindCurrentResource clears it, and clickPlay starts no countdown while it is 0.
     */
    public long maxDuration = 0L;

    public int position = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new, null);
        // Binding has to come first, since every @BindView field used below is null until this
        // call.
        unbinder = ButterKnife.bind(this, view);
        audioPlayer = new com.maple.recorder.player.a();
        homeAdapter = new HomeResourceAdapter(resourceList);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(homeAdapter);
        // Both child clicks act on data.get(0), the first item, whatever position is passed in.
        homeAdapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // 收藏
                    case R.id.tv_like:
                        // For tv_like the type is 1 when the item is already liked and 0 when it
                        // is not.
                        requestLike(HomeFragmentNew.this, homeAdapter.data.get(0).getId(), homeAdapter.data.get(0).isLike() ? 1 : 0);

                        break;

                    case R.id.tv_download:
                        // Type 3 makes requestLike open the download dialog as well as send the
                        // operation.
                        requestLike(HomeFragmentNew.this, homeAdapter.data.get(0).getId(), 3);
                        break;

                }
                return false;
            }
        };

        // The callback is built on the adapter and on resourceList itself, so it works on the same
        // list that bindCurrentResource reads.
        CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback<>(recyclerView.getAdapter(), resourceList);
        cardCallback.c = new me.yuqirong.cardswipelayout.a<HomeResourceInfo>() {
            @Override
            public void a(HomeResourceInfo swiped) {
                // bindCurrentResource needs a non-empty list, so the empty check must come first.
                // When the list is empty, LoadTask runs on a new thread; otherwise the new first
                // item is bound.
                if (resourceList.isEmpty()) {
                    new Thread(new LoadTask(HomeFragmentNew.this)).start();
                } else {
                    bindCurrentResource(HomeFragmentNew.this);
                }
            }
        };
        // CardLayoutManager takes the touch helper in its constructor, so the helper is built
        // first and then attached to the same RecyclerView.
        ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, touchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);
        touchHelper.attachToRecyclerView(recyclerView);
        initData();
        // The player's callback sets img_play's selected state from its boolean. The direct call
        // with false then starts the button in its unselected state.
        audioPlayer.a = new com.maple.recorder.player.a.c() {
            @Override
            public void a(boolean playing) {
                img_play.setSelected(playing);
            }
        };
        audioPlayer.a.a(false);
        return view;
    }

    @OnClick(R.id.img_float)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.img_float:
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                };
                // Asks for all three permissions and hands the outcomes to listeners built on this
                // fragment; start() sends the request.
                com.yanzhenjie.permission.b.a(getActivity()).a().a(permissions)
                        .b(new HomeVipCheckListener(this))
                        .d(new HomePermissionDeniedListener(this))
                        .c(new HomePermissionRationaleListener(this))
                        .start();
                break;

        }
    }

    @OnClick(R.id.img_play)
    public void clickPlay() {
        // When a() returns true, c() is called and any countdown is cancelled, so no timer
        // survives this branch.
        if (audioPlayer.a()) {
            audioPlayer.c();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } else {
            // With no current resource or an empty URL, only a toast is shown and nothing is
            // started.
            if (currentResource == null || TextUtils.isEmpty(currentResource.getAudioUrl())) {
                AppHelper.showToast(getActivity(), "音频地址有误");
                return ;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The countdown spans maxDuration and ticks every 1000 ms. While the duration is still
            // 0, the URL is handed to the player without a countdown.
            if (maxDuration != 0) {
                countDownTimer = new HomeCountDownTimer(this, maxDuration, 1000L);
                countDownTimer.start();
            }
            audioPlayer.b(currentResource.getAudioUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the user's member status is "1", an existing member dialog is dismissed each time
        // the fragment resumes.
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            if (memberDialog != null)
                memberDialog.dismissDialog();
        }
    }

    private void initData() {
        HomeResourcesCallback callback = new HomeResourcesCallback(this);
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().rankResources(), callback);
    }

    public static void bindCurrentResource(HomeFragmentNew fragment) {
        // An empty list throws IndexOutOfBoundsException here, so callers check for that first, as
        // the swipe callback does.
        fragment.currentResource = fragment.resourceList.get(DEFAULT_CODE);
        // An empty title or audio text leaves the label with its previous value.
        if (!TextUtils.isEmpty(fragment.currentResource.getTitle())) {
            fragment.tv_name.setText(fragment.currentResource.getTitle());
        }
        if (!TextUtils.isEmpty(fragment.currentResource.getAudioText())) {
            fragment.tv_desc.setText(fragment.currentResource.getAudioText());
        }
        // The elapsed time and the duration are reset. The duration is worked out on a separate
        // thread and arrives through progressHandler; without a URL the maximum shows "00:00".
        fragment.tv_time.setText("00:00");
        fragment.maxDuration = 0L;
        if (!TextUtils.isEmpty(fragment.currentResource.getAudioUrl())){
            new Thread(new AudioDurationTask(fragment)).start();
        } else {
            fragment.tv_maxTime.setText("00:00");
        }
        // Switching cards calls c() when a() returns true and drops the countdown, so the old
        // track's timer cannot keep ticking against the new card.
        if (fragment.audioPlayer != null) {
            if (fragment.audioPlayer.a()) {
                fragment.audioPlayer.c();
            }
            if (fragment.countDownTimer != null) {
                fragment.countDownTimer.cancel();
                fragment.countDownTimer = null;
            }
        }
    }

    public static void requestLike(HomeFragmentNew fragment, String resourceId, int type) {
        // Only the download type opens DownloadDialog, built with the first item's audio URL, and
        // it opens before the ad and the operation request.
        if (type == 3)
            new DownloadDialog(fragment.getActivity(), fragment.homeAdapter.data.get(0).getAudioUrl(), new HomeDownloadListener(fragment));
        AdManager adManager = new AdManager(fragment.getActivity());
        // An interstitial is requested for every like, unlike and download.
        adManager.showInterstitial("YOUR_AD_SLOT_ID");
        // The same type is passed to both addOperation and HomeLikeListener.
        com.hh.voicechanger.utils.CommonUtils.addOperation(resourceId, type, new HomeLikeListener(fragment, type));
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, so
     * handleMessage runs on that thread.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message object must be a HashMap holding "url" and, once known, "time".
            HashMap<String, String> map = (HashMap<String, String>) msg.obj;
            // A reply that comes after onDestroy unbound the views is dropped.
            if (map.containsKey("url") && tv_maxTime != null) {
                // A duration for a resource that is no longer current is ignored, so a slow task
                // cannot overwrite a newer card's label.
                if (map.get("url").equals(currentResource.getAudioUrl())) {
                    if (!TextUtils.isEmpty(map.get("time"))) {
                        String time = map.get("time");
                        maxDuration = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
                        // For "time" = "95000", maxDuration becomes 95000 and formatDuration
                        // receives 95.
                        tv_maxTime.setText(AppHelper.formatDuration(maxDuration / 1000));
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown and the sound stop before the views they update are unbound.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        audioPlayer.c();
        // The binding's unbind throws IllegalStateException if it is run a second time.
        unbinder.unbind();
    }

    /**
     * A null list shows nothing, and only WRITE_EXTERNAL_STORAGE and RECORD_AUDIO get labels. For
     * [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO], the first label is empty, so
     * the builder stays empty. The second is then appended without a comma and the third adds
     * ",录音权限", giving "读写文件权限,录音权限".
     */
    public static void showPermissionDenied(HomeFragmentNew homeFragmentNew, List<String> permissionsList) {
        if (permissionsList != null) {
            StringBuilder permissions = new StringBuilder();
            for (int i = 0; i < permissionsList.size(); i++) {
                String permission = "";
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissionsList.get(i))) {
                    permission = "读写文件权限";
                }
                if (Manifest.permission.RECORD_AUDIO.equals(permissionsList.get(i))) {
                    permission = "录音权限";
                }

                if (TextUtils.isEmpty(permissions.toString())) {
                    permissions.append(permission);
                } else {
                    permissions.append("," + permission);
                }

            }
            String msg = "您未同意" + permissions.toString() + ",请到手机设置中同意权限后再试！";
            AppHelper.showToast(homeFragmentNew.getActivity(), msg);
        }
    }

    /**
     * Reloads the cards on the main thread through HomeLoadInfoTask.
     */
    public static class LoadTask implements Runnable {
        public final HomeFragmentNew fragment;

        public LoadTask(HomeFragmentNew fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // run executes on the thread started in the swipe callback and only posts
            // HomeLoadInfoTask to the activity's main thread. It needs the fragment to still be
            // attached to an activity.
            fragment.getActivity().runOnUiThread(new HomeLoadInfoTask(this));
        }
    }

}
