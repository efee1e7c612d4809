/*
 * Starts the rank resources request through CommonUtils.enqueueJson; the results go to a
 * HomeResourcesCallback bound to the owning LoadTask's fragment.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.net.SoundApiProvider;

public class HomeLoadInfoTask implements Runnable {
    public final HomeFragmentNew.LoadTask owner;

    public HomeLoadInfoTask(HomeFragmentNew.LoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().rankResources(), new HomeResourcesCallback(owner.fragment));
    }
}
