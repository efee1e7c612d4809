/*
 * Reports a finished download from DownloadDialog by showing a toast that contains the saved path.
 */
package com.hh.voicechanger.fragment;

import com.hh.voicechanger.dialog.DownloadDialog;
import com.hh.voicechanger.utils.AppHelper;

public class HomeDownloadListener implements DownloadDialog.Callback2 {
    public final HomeFragmentNew fragment;

    public HomeDownloadListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final String path) {
        // Posted through runOnUiThread so the toast appears on the main thread whichever thread
        // calls onSuccess.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppHelper.showToast(fragment.getActivity(), "下载成功：" + path);
            }
        });
    }
}
