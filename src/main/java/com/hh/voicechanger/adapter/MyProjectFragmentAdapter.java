package com.hh.voicechanger.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hh.voicechanger.fragment.MyProjectFragment;

import java.util.List;

/**
 * One MyProjectFragment page per type, passed as the "type" argument.
 */
public class MyProjectFragmentAdapter extends FragmentPagerAdapter {
    public List<Integer> types;

    public MyProjectFragmentAdapter(@NonNull FragmentManager fm, List<Integer> types) {
        super(fm);
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new MyProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", types.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }
}
