package com.hh.voicechanger.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hh.voicechanger.fragment.FileFragment;

import java.util.ArrayList;

/**
 * One FileFragment page per type (0 videos, 1 pictures), passed as the "type" argument.
 */
public class DiyFragmentAdapter extends MyProjectFragmentAdapter {

    public DiyFragmentAdapter(@NonNull FragmentManager fm, ArrayList<Integer> types) {
        super(fm, types);
    }

    @Override
    public Fragment newPage() {
        return new FileFragment();
    }
}
