/*
 * Shows one category's themes in a two-column grid and loads them again from the server on
 * pull-to-refresh. The category number arrives as the "type" argument and is sent with each
 * request. loadThemes refills the themes list that the adapter displays. A tap goes through
 * ThemeItemClickListener, which stores the chosen theme's id in resourceInfo and builds a
 * VipDialog held in dialog. onResume dismisses that dialog once the user's member status reads
 * "1".
 */
package com.hh.voicechanger.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.CategoryResourceAdapter;
import com.hh.voicechanger.bean.CategoryThemeInfo;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.dialog.VipDialog;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description ： 各所属分类的主题 下的 主题列表
 */
public class CategoryChildFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Shared by position with the adapter, ThemeItemClickListener and ThemeAdCallback, so its
     * order must match the rows on screen.
     */
    public ArrayList<CategoryThemeInfo> themes = new ArrayList<>();
    public CategoryResourceAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * 分类
     */
    public int type = 1;

    /**
     * 申请vip 相关信息
     */
    public HomeResourceInfo resourceInfo = new HomeResourceInfo();
    /**
     * Set by ThemeItemClickListener on each tap and null until the first one.
     */
    public VipDialog dialog;

    @Override
    public void onResume() {
        super.onResume();
        // On each return to this screen, a member status of "1" dismisses any VIP dialog still
        // held.
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())){
            if (dialog != null) {
                dialog.dismissDialog();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_child, null);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        if (getArguments() != null) {
            // Stays 1 when no arguments were set; CategoryFragment passes its page position plus
            // one.
            type = getArguments().getInt("type");
        }
        adapter = new CategoryResourceAdapter(themes);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(com.hh.voicechanger.utils.CommonUtils.dip2px(getActivity(), 4.5f)));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setEnableLoadMore(true);
                loadThemes();
            }
        });
        adapter.onItemClickListener = new ThemeItemClickListener(this);
        loadThemes();
        return view;
    }

    /**
     * Spaces the two grid columns apart. Even positions (left column) get the spacing on their
     * right and odd positions (right column) on their left, so the gap between columns is twice
     * the spacing and the outer edges get none. At 4.5dp the gap is 9dp.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacesItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildPosition(view);
            if (position % 2 == 0) {
                outRect.right = spacing;
            } else {
                outRect.left = spacing;
            }
        }
    }

    /**
     * 根据分类获取主题列表
     */
    public final void loadThemes() {
        // The category goes out as a string. The response is read as a JSONArray, and each element
        // is parsed into CategoryThemeInfo. Elements that throw or parse to null are skipped, so
        // the list can be shorter than the array.
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().getResourcesTheme(type + ""), new StatusCallback() {
            @Override
            public void onSuccess(Object response) {
                JSONArray data = (JSONArray) response;
                // The list is cleared even when data is null, but setNewData runs only for a
                // non-null array.
                themes.clear();
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        try {
                            JSONObject object = data.getJSONObject(i);
                            CategoryThemeInfo info = com.hh.voicechanger.utils.CommonUtils.fromJson(object.toString(), CategoryThemeInfo.class);
                            if (info != null) {
                                themes.add(info);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    adapter.setNewData(themes);
                }
                // The spinner is stopped after every successful response, including the first
                // load, which no pull started.
                refreshLayout.setRefreshing(false);
            }

            // A failure leaves the current list as it is and stops the spinner.
            @Override
            public void onFailure(String code, String msg, String data) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

}
