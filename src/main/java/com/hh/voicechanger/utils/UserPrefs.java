/*
 * Reads and writes app state in the JUZHEN_KEYBOARD_DATA preferences file, which
 * AppHelper.getRandomId also uses. It holds the token, the agreement flag, the user id, the server
 * config, the project resources and a history list. Objects pass through CommonUtils.toJson and
 * fromJson. Each write uses commit, so it finishes before the method returns. The list writers
 * read the stored JSON, change the list and rewrite the whole value.
 */
package com.hh.voicechanger.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hh.voicechanger.bean.HistoryData;
import com.hh.voicechanger.bean.HistoryInfo;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.bean.MyResourceInfo;

import java.util.ArrayList;

public class UserPrefs {

    public static void saveToken(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", value);
        editor.commit();
    }

    /**
     * False until an "agree" value is stored. Nothing in this class writes that value.
     */
    public static boolean isAgreed(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);

        return sp.getBoolean("agree", false);
    }

    /**
     * Returns null rather than an empty list when nothing is stored, when parsing yields null, or
     * when the parsed object has no list.
     */
    public static ArrayList<HomeResourceInfo> getMyProjectResources(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        String myProjectInfo = sp.getString("myProject", null);
        if (TextUtils.isEmpty(myProjectInfo))
            return null;

        MyResourceInfo myResourceInfo = CommonUtils.fromJson(myProjectInfo, MyResourceInfo.class);
        if (myResourceInfo == null || myResourceInfo.getHomeResourceInfos() == null)
            return null;

        return myResourceInfo.getHomeResourceInfos();
    }

    /**
     * An absent or empty value gives a new default MyAppServerConfigInfo. A stored value is
     * returned exactly as CommonUtils.fromJson produces it.
     */
    public static MyAppServerConfigInfo getAppConfig(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        String appConfigInfo = sp.getString("appConfigInfo", null);
        if (TextUtils.isEmpty(appConfigInfo)){
            return new MyAppServerConfigInfo();
        }else {
            return CommonUtils.fromJson(appConfigInfo, MyAppServerConfigInfo.class);
        }
    }

    /**
     * Returns an empty string, not null, when no token has been saved.
     */
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);

        return sp.getString("token", "");
    }

    /**
     * Returns an empty string, not null, when no user id is stored.
     */
    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);

        return sp.getString("userId", "");
    }

    /**
     * Stores the selected url under "selectHistory". It then appends historyInfo to the stored
     * list, unless an entry of the same resource type already has the same mov url or image url.
     */
    public static void saveHistory(Context context, HistoryInfo historyInfo) {
        // Resource type 2 reads getSkinInfo(), and any other type reads getMediaDetailsInfo().
        // Whichever object is read must not be null.
        String url = "";
        if (historyInfo.getResourceType() == 2)
            url = historyInfo.getSkinInfo().getMovUrl();
        else
            url = historyInfo.getMediaDetailsInfo().getImgUrl();

        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // This is written before the duplicate check, so selectHistory changes even when the list
        // stays the same.
        editor.putString("selectHistory", url);
        editor.commit();

        HistoryData historyData = new HistoryData();
        SharedPreferences sp2 = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        String historyInfos = sp2.getString("historyData", null);
        ArrayList<HistoryInfo> historyInfoArrayList = null;
        if (!TextUtils.isEmpty(historyInfos)) {
            HistoryData storedHistory = CommonUtils.fromJson(historyInfos, HistoryData.class);
            if (storedHistory != null && storedHistory.list != null) {
                historyInfoArrayList = storedHistory.list;
            }
        }
        if (historyInfoArrayList == null)
            historyInfoArrayList = new ArrayList<>();
        else {
            // Entries are compared only within the same resource type. A match on either url
            // returns without writing the list.
            for (int i = 0; i < historyInfoArrayList.size(); i++) {
                if (historyInfoArrayList.get(i).getResourceType() == historyInfo.getResourceType()) {
                    if (historyInfoArrayList.get(i).getSkinInfo() != null && historyInfo.getSkinInfo() != null) {
                        if (historyInfoArrayList.get(i).getSkinInfo().getMovUrl().equals(historyInfo.getSkinInfo().getMovUrl())) {
                            return;
                        }
                    }
                    if (historyInfoArrayList.get(i).getMediaDetailsInfo() != null && historyInfo.getMediaDetailsInfo() != null) {
                        if (historyInfoArrayList.get(i).getMediaDetailsInfo().getImgUrl().equals(historyInfo.getMediaDetailsInfo().getImgUrl())) {
                            return;
                        }
                    }
                }
            }
        }
        // New entries go at the end, so the list runs oldest first.
        historyInfoArrayList.add(historyInfo);
        historyData.list = historyInfoArrayList;
        SharedPreferences sp22 = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sp22.edit();
        editor2.putString("historyData", CommonUtils.toJson(historyData));
        editor2.commit();
    }

    /**
     * Appends without any duplicate check, so adding the same resource twice stores it twice.
     */
    public static void addProjectResource(Context context, HomeResourceInfo homeResourceInfo) {
        MyResourceInfo myResourceInfo = new MyResourceInfo();
        ArrayList<HomeResourceInfo> homeResourceInfos = getMyProjectResources(context);
        if (homeResourceInfos == null) {
            homeResourceInfos = new ArrayList<>();
        }
        homeResourceInfos.add(homeResourceInfo);
        myResourceInfo.setHomeResourceInfos(homeResourceInfos);
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("myProject", CommonUtils.toJson(myResourceInfo));
        editor.commit();
    }

    /**
     * A null info stores null, which SharedPreferences treats as removing the key. getAppConfig
     * then returns a default object.
     */
    public static void saveAppConfig(Context context, MyAppServerConfigInfo info) {
        String json = null;
        if (info != null) {
            json=CommonUtils.toJson(info);
        }
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("appConfigInfo", json);
        editor.commit();
    }
}
