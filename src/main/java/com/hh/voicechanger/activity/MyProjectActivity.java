/*
 * Hosts a two-page ViewPager under two tab headers, audio change (0) and word (1), kept in step
 * through selectedTab. A swipe sets selectedTab in onPageSelected, and a header tap sets it in
 * clickView; both then call updateTabs. That method marks the chosen header, shows only its
 * underline, and moves the pager only when the pager is on another page.
 */
package com.hh.voicechanger.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.MyProjectFragmentAdapter;
import com.hh.voicechanger.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyProjectActivity extends BaseActivity {
    @BindView(R.id.tv_audioChange)
    public TextView tv_audioChange;
    @BindView(R.id.tv_word)
    public TextView tv_word;
    @BindView(R.id.audioChangeLine)
    public View audioChangeLine;
    @BindView(R.id.wordLine)
    public View wordLine;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    public MyProjectFragmentAdapter fragmentAdapter;

    /**
     * 0 is the audio change tab and 1 the word tab, matching the page list entries 0 and 1.
     */
    public int selectedTab = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_project;
    }

    @Override
    public void initViews() {
        showTitle("我的作品");
        List<Integer> pageList = new ArrayList<>(Arrays.asList(0, 1));
        fragmentAdapter = new MyProjectFragmentAdapter(getSupportFragmentManager(), pageList);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Draws the starting state, tab 0 selected, before any swipe or tap.
        updateTabs();
    }

    @OnClick({R.id.rl_audioChanger, R.id.rl_word})
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.rl_audioChanger:
                // A tap on the tab already selected returns without redrawing.
                if (selectedTab == 0) {
                    return;
                }
                selectedTab = 0;
                updateTabs();
                break;
            case R.id.rl_word:
                if (selectedTab == 1) {
                    return;
                }
                selectedTab = 1;
                updateTabs();
                break;
        }
    }

    public final void updateTabs() {


        tv_audioChange.setSelected(selectedTab == 0);
        audioChangeLine.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        // Any value other than 0 counts as the word tab.
        tv_word.setSelected(selectedTab != 0);
        wordLine.setVisibility(selectedTab == 0 ? View.GONE : View.VISIBLE);

        // After a swipe, onPageSelected has already set selectedTab to the current page, so this
        // check skips a second setCurrentItem; only header taps move the pager.
        if (selectedTab != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(selectedTab);
        }
    }

}
