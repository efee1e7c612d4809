/*
 * Supplies a ViewPager page for each entry of types. getItem builds a fresh page from newPage()
 * and puts the type in its arguments, and getCount is the size of the list.
 */
package com.hh.voicechanger.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hh.voicechanger.fragment.MyProjectFragment;

import java.util.List;

/**
 * One page per type, passed as the "type" argument: a MyProjectFragment, or what newPage() of a
 * subclass makes.
 */
public class MyProjectFragmentAdapter extends FragmentPagerAdapter {
    public List<Integer> types;

    public MyProjectFragmentAdapter(@NonNull FragmentManager fm, List<Integer> types) {
        super(fm);
        // The list is kept, not copied, so changes to it change getCount.
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for the position, so a
        // new instance on each call is expected.
        Fragment fragment = newPage();
        Bundle bundle = new Bundle();
        bundle.putInt("type", types.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A subclass overrides this to change the page class; getItem still sets the "type" argument.
     */
    public Fragment newPage() {
        return new MyProjectFragment();
    }
}
