/*
 * Rebuilds the sign-in list from a JSON array. Each object is parsed into a SignInfo and added,
 * and entries whose sign status is 0 are counted. The label then shows the array length minus that
 * count, followed by the days-until-cash-expires text. The adapter is then pointed at the
 * refreshed list and redrawn. A failure leaves the list and label as they were.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.bean.SignInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoWithdrawSignListener implements StatusCallback {
    public final VideoWithdrawActivity activity;

    public VideoWithdrawSignListener(VideoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object signResult) {
        // The list is cleared even when the array is null or empty. In that case the label is not
        // updated, and the adapter, which may share the list, is told it is empty.
        activity.signInfos.clear();
        JSONArray array = (JSONArray) signResult;
        if (array != null && array.length() > 0) {
            // Counts entries with sign status 0, whatever the variable's name suggests.
            int signedDays = 0;
            for (int i = 0; i < array.length(); i++) {
                // A bad element is logged and skipped, so one broken entry does not stop the rest
                // from being read.
                try {
                    JSONObject object = array.getJSONObject(i);

                    if (object != null) {
                        SignInfo bean = com.hh.voicechanger.utils.CommonUtils.fromJson(object.toString(), SignInfo.class);
                        if (bean != null) {
                            activity.signInfos.add(bean);
                            if (bean.getSignStatus() == 0) {
                                signedDays++;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The total is the array length, not the number parsed, so skipped entries still
            // count; e.g. 7 entries with 3 at status 0 shows 4 before the text.
            activity.tv_subDay.setText((array.length() - signedDays) + "天后现金失效");
            // The adapter gets the activity's own list object, so later changes to signInfos are
            // seen by it.
            activity.signAdapter.signInfos = activity.signInfos;
            activity.signAdapter.notifyDataSetChanged();
        } else {
            activity.signAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String code, String msg, String content) {
    }
}
