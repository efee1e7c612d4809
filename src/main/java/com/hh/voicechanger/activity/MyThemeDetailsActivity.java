/*
 * Lists the sounds of one voice pack. The pack comes as a CategoryThemeInfo in the intent extra
 * "data", whose image and title fill the header. Sounds load in pages of 10 from the getResources
 * call for the pack's type id. pageIndex, the adapter and the shared AudioPlayer work as on the
 * collect screen: a pull resets to page 1, load-more raises the page, and play, share and like act
 * on the tapped row. getList's callback either replaces or extends the rows. It then sets the
 * total count, load-more state and empty view, and stops both loading indicators.
 */
package com.hh.voicechanger.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.MyCollectResourceAdapter;
import com.hh.voicechanger.base.BaseActivity;
import com.hh.voicechanger.base.recyclerviewbase.BaseQuickAdapter;
import com.hh.voicechanger.bean.CategoryListData;
import com.hh.voicechanger.bean.CategoryThemeInfo;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.AppHelper;
import com.maple.recorder.player.AudioPlayer;

import java.util.ArrayList;
import java.util.HashMap;

public class MyThemeDetailsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;

    public ArrayList<HomeResourceInfo> resourceList = new ArrayList<>();
    public MyCollectResourceAdapter collectAdapter;
    public int pageIndex = 1;

    public AudioPlayer audioPlayer;
    @BindView(R.id.imageView)
    public ImageView imageView;

    @BindView(R.id.tv_count)
    public TextView tv_count;

    @BindView(R.id.tv_themeTitle)
    public TextView tv_themeTitle;

    /**
     * Set from the "data" extra; stays null when the intent carries no extras, and then the header
     * keeps its layout contents.
     */
    public CategoryThemeInfo themeInfo;

    public static final int INITIAL_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_theme_details;
    }

    @Override
    public void initViews() {
        showTitle("语音包");

        if (getIntent().getExtras() != null) {
            themeInfo = (CategoryThemeInfo) getIntent().getExtras().get("data");
        }
        if (themeInfo != null) {
            com.hh.voicechanger.utils.CommonUtils.loadRoundImage(this, 5, themeInfo.getImgUrl(), imageView);
            // The title is set only when non-empty; otherwise the layout's text stays.
            if (!TextUtils.isEmpty(themeInfo.getTitle())) {
                tv_themeTitle.setText(themeInfo.getTitle());
            }
        }

        collectAdapter = new MyCollectResourceAdapter(resourceList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(collectAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // A pull turns load-more back on, since a last-page response turns it off.
                collectAdapter.setEnableLoadMore(true);
                loadData();
            }
        });
        collectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so the callback sees the new number
                // through getList's page argument.
                pageIndex += 1;
                loadData();
            }
        }, recyclerView);
        collectAdapter.onItemChildClickListener=new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                String audioUrl = resourceList.get(position).getAudioUrl();

                switch (view.getId()) {
                    case R.id.iv_play:
                        if (audioPlayer == null) {
                            audioPlayer = new AudioPlayer();
                            MyThemeDetailsPlayListener audioPlayerListener = new MyThemeDetailsPlayListener(MyThemeDetailsActivity.this);
                            audioPlayer.playListener = audioPlayerListener;
                            audioPlayerListener.a(false);
                        }
                        /*开始播放*/
                        System.out.println("adapter.getPlayIndex()："+collectAdapter.playIndex);
                        System.out.println("adapter.getPlayIndex() 点击的position："+position);
                        // Same toggle as the collect screen: tapping the playing row stops it and
                        // sets playIndex to -1, and tapping another row plays it; for example,
                        // with playIndex 1, a tap on row 3 plays row 3.
                        if (collectAdapter.playIndex == position) {
                            if (audioPlayer.isPlaying()) {
                                audioPlayer.stop();
                            }
                            collectAdapter.playIndex = -1;
                            collectAdapter.notifyDataSetChanged();
                        } else {
                            collectAdapter.playIndex = position;
                            collectAdapter.notifyDataSetChanged();
                            audioPlayer.play(resourceList.get(position).getAudioUrl());
                        }
                        break;
                    case R.id.iv_share:
                        /*分享*/
                        AppHelper.shareVoiceText(MyThemeDetailsActivity.this, audioUrl);
                        break;
                    case R.id.iv_like:
                        /*点赞 收藏*/
                        boolean isLike = resourceList.get(position).isLike();
                        int opt;
                        // 1 when the item is already liked, 0 otherwise; the callback receives the
                        // position of the row.
                        opt = isLike ? 1 : 0;
                        com.hh.voicechanger.utils.CommonUtils.addOperation(resourceList.get(position).getId(), opt, new MyThemeDetailsLikeCallback(MyThemeDetailsActivity.this, position));
                        break;
                }
                return false;
            }
        };

        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is made on the first play tap; leaving the screen stops its sound.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    /**
     * Takes the type id from themeInfo and the current pageIndex, so themeInfo must be set before
     * any load.
     */
    public final void loadData() {
        getList(themeInfo.getTypeId(), pageIndex);
    }

    /**
     * page is captured by the callback, so a response is handled with the page it was requested
     * for, even if pageIndex has changed since.
     */
    private void getList( String typeId, final int page) {

        StatusCallback listener = new StatusCallback() {
            @Override
            public void onSuccess(Object response) {
                CategoryListData result = (CategoryListData) response;
                if(result != null) {
                    // Page 1 replaces the rows, as after a pull; later pages append to them.
                    if(page == 1) {
                        collectAdapter.data.clear();
                    }

                    if (!TextUtils.isEmpty(result.getTotal())) {
                        tv_count.setText("总条数：" + result.getTotal());
                    }

                    // A null or empty sound list adds no rows but still reaches the load-more and
                    // empty-view updates below.
                    if(result.getSoundlist() != null  && result.getSoundlist().size() > 0) {
                        collectAdapter.addData(result.getSoundlist());
                    }

                    // The last page turns load-more off; any other page leaves it on for the next
                    // scroll.
                    collectAdapter.setEnableLoadMore(!result.isLastPage());

                } else {
                    // A null result is treated as no more data.
                    collectAdapter.setEnableLoadMore(false);
                }

                // Chooses the empty view from the adapter's rows after this update, not from this
                // response alone, so an empty later page keeps earlier rows visible.
                if(collectAdapter.data != null && collectAdapter.data.size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                }

                // Both the pull spinner and the load-more footer are stopped on every success,
                // whichever one started the request.
                swipeRefreshLayout.setRefreshing(false);
                collectAdapter.loadMoreComplete();
            }

            @Override
            public void onFailure(String code, String message, String content) {
                // The rows stay; the spinner stops and the footer shows the failure until a pull
                // reloads.
                swipeRefreshLayout.setRefreshing(false);
                collectAdapter.loadMoreFail();
            }
        };
        // For example, the third page for a type id t sends resourcesType t, pageSize 10 and page
        // 3.
        HashMap<String, Object> params = new HashMap<>();
        params.put("resourcesType", typeId);
        params.put("pageSize", 10);
        params.put("page", page);
        // The class argument sets the type that onSuccess casts its response to.
        com.hh.voicechanger.utils.CommonUtils.enqueue(SoundApiProvider.getApi().getResources(com.hh.voicechanger.utils.CommonUtils.jsonBody(params)), listener, CategoryListData.class);
    }
}
