/*
 * Works out from the reward records how many rewards remain today. Each record is parsed and
 * counted when its createTime is today. remainingRewards is then set from that count; a null list
 * counts as zero and gives 10.
 */
package com.hh.voicechanger.activity;

import android.text.format.DateUtils;

import com.hh.voicechanger.bean.RewardRecordInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Counts today's entries in the reward records: ten rewards a day, the rest are left.
 */
public class VideoWithdrawInfoCallback implements StatusCallback {
    public final VideoWithdrawActivity activity;

    public VideoWithdrawInfoCallback(VideoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JSONArray array = (JSONArray) result;
        int today = 0;
        // The null check sits in the loop condition, so a null result runs no iterations.
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                RewardRecordInfo record = com.hh.voicechanger.utils.CommonUtils.fromJson(array.getJSONObject(i).toString(), RewardRecordInfo.class);
                // isToday takes createTime as epoch milliseconds and compares it with the current
                // day in the device's time zone.
                if (DateUtils.isToday(record.getCreateTime())) {
                    today++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: 3 records from today give 7. The result is not clamped, so 12 records give -2.
        activity.remainingRewards = 10 - today;
    }

    /**
     * On failure remainingRewards keeps its previous value.
     */
    @Override
    public void onFailure(String code, String msg, String content) {
    }
}
