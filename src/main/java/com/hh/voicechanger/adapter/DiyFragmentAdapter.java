package com.hh.voicechanger.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hh.voicechanger.fragment.FileFragment;

import java.util.ArrayList;

/**
 * One FileFragment page per type (0 videos, 1 pictures), passed as the "type" argument.
 */
public class DiyFragmentAdapter extends FragmentPagerAdapter {
    public ArrayList<Integer> types;

    public DiyFragmentAdapter(@NonNull FragmentManager fm, ArrayList<Integer> types) {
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
        Fragment fragment = new FileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", types.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }
}
