/*
 * Shows the user's collected audio items as a paged list with pull-to-refresh, load-more, and
 * play, share and like buttons on each row. initViews builds the adapter over resourceList, wires
 * refresh and load-more to CommonUtils.getOperationList with pageIndex, and finishes by requesting
 * the first page. Each request carries a new MyCollectLoadCallback built on this activity, and
 * each like tap carries a MyCollectLikeCallback holding the row position. One AudioPlayer, created
 * on the first play tap, is shared by all rows. The adapter's playIndex marks the playing row, and
 * onDestroy stops the player.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.MyCollectResourceAdapter;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.utils.AppHelper;
import com.maple.recorder.player.AudioPlayer;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Handed to the adapter's constructor; click handling reads rows from it by the adapter
     * position, so a row must exist at each clicked position.
     */
    public ArrayList<HomeResourceInfo> resourceList = new ArrayList<>();
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;
    public MyCollectResourceAdapter resourceAdapter;
    /**
     * Page number sent with each list request: 1 on start and after a pull, then raised by one
     * before each load-more request, so after two load-mores it is 3.
     */
    public int pageIndex = 1;
    public AudioPlayer audioPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initViews() {
        showTitle("我的收藏");
        resourceAdapter = new MyCollectResourceAdapter(resourceList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(resourceAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1 and turns load-more back on, in case an earlier
                // response turned it off.
                pageIndex = 1;
                resourceAdapter.setEnableLoadMore(true);
                com.hh.voicechanger.utils.CommonUtils.getOperationList(pageIndex, new MyCollectLoadCallback(MyCollectActivity.this));
            }
        });
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex += 1;
                com.hh.voicechanger.utils.CommonUtils.getOperationList(pageIndex, new MyCollectLoadCallback(MyCollectActivity.this));
            }
        }, recyclerView);
        resourceAdapter.onItemChildClickListener=new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Read before the switch for every child click, including play and like, which
                // read the row again below.
                String audioUrl = resourceList.get(position).getAudioUrl();

                switch (view.getId()) {
                    case R.id.iv_play:
                        // The player and its listener are made once, and the listener receives
                        // this activity; later taps reuse them.
                        if (audioPlayer == null) {
                            audioPlayer = new AudioPlayer();
                            MyCollectPlayListener audioPlayerListener = new MyCollectPlayListener(MyCollectActivity.this);
                            audioPlayer.playListener = audioPlayerListener;
                            audioPlayerListener.a(false);
                        }
                        /*开始播放*/
                        System.out.println("adapter.getPlayIndex()："+resourceAdapter.playIndex);
                        System.out.println("adapter.getPlayIndex() 点击的position："+position);
                        // Tapping the row already playing stops it and sets playIndex to -1,
                        // meaning no row plays; tapping any other row makes it the playing row and
                        // starts its URL. For example, with playIndex 2, a tap on row 2 gives -1,
                        // and a tap on row 4 gives 4 and plays row 4. notifyDataSetChanged redraws
                        // every row so each play icon follows playIndex.
                        if (resourceAdapter.playIndex == position) {
                            if (audioPlayer.isPlaying()) {
                                audioPlayer.stop();
                            }
                            resourceAdapter.playIndex = -1;
                            resourceAdapter.notifyDataSetChanged();
                        } else {
                            resourceAdapter.playIndex = position;
                            resourceAdapter.notifyDataSetChanged();
                            audioPlayer.play(resourceList.get(position).getAudioUrl());
                        }
                        break;
                    case R.id.iv_share:
                        /*分享*/
                        AppHelper.shareVoiceText(MyCollectActivity.this, audioUrl);
                        break;
                    case R.id.iv_like:
                        /*点赞 收藏*/
                        boolean isLike = resourceList.get(position).isLike();
                        int opt;
                        // opt is 1 when the item is already liked and 0 when it is not; the
                        // callback also gets the position so it can act on that row.
                        opt = isLike ? 1 : 0;
                        com.hh.voicechanger.utils.CommonUtils.addOperation(resourceList.get(position).getId(), opt, new MyCollectLikeCallback(MyCollectActivity.this, position));
                        break;
                }
                // Returns false for every button.
                return false;
            }
        };

        // First load, with pageIndex still 1.
        com.hh.voicechanger.utils.CommonUtils.getOperationList(pageIndex, new MyCollectLoadCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is made on the first play tap; leaving the screen stops its sound.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }


}
