/*
 * When run, shows the "下载失败！" (download failed) toast on the activity of the fragment held by the
 * owning HomeDownloadListener.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.utils.AppHelper;

public class HomeDownloadFailedTask implements Runnable {
    public final HomeDownloadListener owner;

    public HomeDownloadFailedTask(HomeDownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppHelper.showToast(owner.fragment.getActivity(), "下载失败！");
    }
}
