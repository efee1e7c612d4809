/*
 * The remaining reward count drops by one before the dialog is built, so the dialog receives the
 * count left after this reward. Three independent requests then refresh the earnings record, user
 * info and sign list. Each has its own callback, and their answers may arrive in any order. A
 * failure changes nothing, not even the count.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.bean.SeeVideoResult;
import com.hh.voicechanger.dialog.ExchangeDialog;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.UserPrefs;

/**
 * Callback for a successful video watch: shows the reward dialog and refreshes the page data.
 */
public class VideoWithdrawSuccessCallback implements StatusCallback {
    public final VideoWithdrawActivity activity;

    public VideoWithdrawSuccessCallback(VideoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // e.g. 5 remaining becomes 4, and 4 is the value passed to ExchangeDialog.
        activity.remainingRewards--;
        SeeVideoResult seeVideoResult = (SeeVideoResult) obj;
        double exchangeMoney = seeVideoResult.getMoney();
        // The retry listener given to the dialog calls reloadData on the activity when its onStart
        // fires.
        new ExchangeDialog(activity, exchangeMoney, activity.remainingRewards, new VideoWithdrawRetryListener(activity));
        // The earnings record comes back as raw JSON, through enqueueJson rather than a typed
        // parse.
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().getMakeMoneyRecord(), new VideoWithdrawInfoCallback(activity));
        com.hh.voicechanger.utils.CommonUtils.getUserInfo(UserPrefs.getUserId(activity), new VideoWithdrawUserCallback(activity));
        // The sign list is requested the same way; VideoWithdrawSignListener rebuilds the list and
        // label from it.
        com.hh.voicechanger.utils.CommonUtils.enqueueJson(SoundApiProvider.getApi().getSignList(), new VideoWithdrawSignListener(activity));
    }

    @Override
    public void onFailure(String code, String message, String reason) {
    }
}
