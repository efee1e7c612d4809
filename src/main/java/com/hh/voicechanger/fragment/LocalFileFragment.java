/*
 * Shows a two-page ViewPager under a pair of tabs and keeps the tab styling in step with the
 * current page. The page can change by swiping or by tapping rl_video or rl_image. updateTabStyle
 * alone decides which tab looks selected, and it is applied by hand for page 0 at start.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hh.voicechanger.R;
import com.hh.voicechanger.adapter.DiyFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class LocalFileFragment extends Fragment {

    @BindView(R.id.img_videoBg)
    public ImageView img_videoBg;

    @BindView(R.id.img_imageBg)
    public ImageView img_imageBg;

    @BindView(R.id.tv_video)
    public TextView tv_video;

    @BindView(R.id.tv_image)
    public TextView tv_image;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public static final int DEFAULT_PAGE = 0;

    public DiyFragmentAdapter pagerAdapter;

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_file, null);
        unbinder = ButterKnife.bind(this, view);
        // The list {0, 1} goes to DiyFragmentAdapter along with the child fragment manager, so the
        // pages' fragments belong to this fragment.
        ArrayList<Integer> lists = new ArrayList<>(Arrays.asList(new Integer[]{0, 1}));
        pagerAdapter = new DiyFragmentAdapter(getChildFragmentManager(), lists);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes reach the tab styling only through this callback.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });
        // The listener is added after setAdapter, so no onPageSelected fires for the first page,
        // and its styling is applied here.
        updateTabStyle(DEFAULT_PAGE);
        return view;
    }

    /**
     * Position 0 shows img_videoBg, makes tv_video 16 sp and black, and makes tv_image 12 sp in
     * the unselected color. Any other position swaps all four.
     */
    public final void updateTabStyle(int position) {
        img_videoBg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        img_imageBg.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tv_video.setTextSize(position == 0 ? 16 : 12);
        tv_image.setTextSize(position == 0 ? 12 : 16);
        tv_video.setTextColor(getResources().getColor(position == 0 ? R.color.black : R.color.tab_text_unselected));
        tv_image.setTextColor(getResources().getColor(position == 0 ? R.color.tab_text_unselected : R.color.black));
    }

    @OnClick(R.id.rl_video)
    public void clickVideo() {
        // Styling is applied before the page changes. setCurrentItem then fires onPageSelected if
        // the page actually changes, which applies the same style again.
        updateTabStyle(0);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.rl_image)
    public void clickImage() {
        updateTabStyle(1);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the @BindView fields, so updateTabStyle must not run after this point.
        unbinder.unbind();
    }
}
