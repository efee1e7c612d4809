/*
 * Shows a tab strip of ten fixed theme categories over a ViewPager whose pages are
 * CategoryChildFragments. Each tab gets a custom view whose text style and indicator image mark
 * the selected tab, and the selection listener swaps both as the selection moves. Leaving a tab
 * also requests an interstitial ad. The pager adapter gives each page its category number, which
 * is its position plus one.
 */
package com.hh.voicechanger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hh.voicechanger.R;
import com.hh.voicechanger.adUtils.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * description ： 主题分类
 */
public class CategoryFragment extends Fragment {

    public CategoryPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Order matters: index plus one is the category type sent to the server, so 王者 is type 1 and
     * 游戏 is type 10.
     */
    public ArrayList<String> titles = new ArrayList<>(Arrays.asList("王者", "女神", "搞怪", "男神", "明星", "聊天", "二次元", "吃鸡", "影视", "游戏"));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, null);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewPager);
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tabs created here carry getPageTitle's plain numbers; the loop below gives each a custom
        // view that shows the real title.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_category_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.textView);
            ImageView indicatorLine = tab.getCustomView().findViewById(R.id.iv_machining);
            // Tab 0 is selected at first, so only it starts in the selected style; the listener
            // keeps the styles in step after that.
            if (i == 0) {
                textView.setTextAppearance(getActivity(), R.style.BoldGradientStyle);
                indicatorLine.setVisibility(View.VISIBLE);
            } else {
                textView.setTextAppearance(getActivity(), R.style.BoldTabTextStyle);
                indicatorLine.setVisibility(View.INVISIBLE);
            }
            textView.setText(titles.get(i));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中标签的时候的事件处理
                ImageView indicatorLine = tab.getCustomView().findViewById(R.id.iv_machining);
                indicatorLine.setVisibility(View.VISIBLE);
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextAppearance(getActivity(), R.style.BoldGradientStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 取消选中标签时的事件处理
                ImageView indicatorLine = tab.getCustomView().findViewById(R.id.iv_machining);
                indicatorLine.setVisibility(View.INVISIBLE);
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextAppearance(getActivity(), R.style.BoldTabTextStyle);
                // Every switch unselects one tab, so each switch creates a new AdManager and
                // requests an interstitial.
                AdManager manager = new AdManager(getActivity());
                manager.showInterstitial("YOUR_INTERSTITIAL_AD_ID");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重新选中同一标签时的事件处理
            }
        });
        return view;
    }

    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        /**
         * Caches fragments by position so that getItem returns the same instance for a page.
         */
        public HashMap<Integer, Fragment> fragments = new HashMap<>();

        public CategoryPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The arguments are rebuilt and set on every call, on a cached fragment too. For
            // example, position 2 gets type 3 (搞怪).
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", position + 1);
            if (fragment == null) {
                fragment = new CategoryChildFragment();
            }
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the position as text, such as "0"; the visible titles come from the custom
            // tab views.
            return position + "";
        }
    }
}
