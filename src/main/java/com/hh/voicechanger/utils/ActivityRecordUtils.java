package com.hh.voicechanger.utils;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.bean.VoiceTypeBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class ActivityRecordUtils {

    public static final String[] PERSON_VOICES = {"原声", "萝莉", "大叔", "惊悚", "搞怪", "空灵", "机器人", "合唱"};
    public static final int[] PERSON_IMAGES = {R.drawable.ic_voice_0, R.drawable.ic_voice_person_1,
            R.drawable.ic_voice_person_2, R.drawable.ic_voice_person_3, R.drawable.ic_voice_person_4,
            R.drawable.ic_voice_person_5, R.drawable.ic_voice_person_6, R.drawable.ic_voice_person_7};
    public static final String[] BACKGROUND_VOICES = {"无", "清晨", "午后", "黄昏", "夜晚", "晴天", "雨天", "海边",
            "森林", "城市", "星空", "梦境"};
    public static final int[] BACKGROUND_IMAGES = {R.drawable.ic_voice_0, R.drawable.ic_voice_background_1,
            R.drawable.ic_voice_background_2, R.drawable.ic_voice_background_3, R.drawable.ic_voice_background_4,
            R.drawable.ic_voice_background_5, R.drawable.ic_voice_background_6, R.drawable.ic_voice_background_7,
            R.drawable.ic_voice_background_8, R.drawable.ic_voice_background_9, R.drawable.ic_voice_background_10,
            R.drawable.ic_voice_background_11};

    /**
     * Type 0 fills the person voices (index = effect type), type 1 the background tracks (index n
     * plays background_n.mp3); index 0 is none in both.
     */
    public static void setVoiceTypes(int type, ArrayList<VoiceTypeBean> list) {
        String[] names = type == 0 ? PERSON_VOICES : BACKGROUND_VOICES;
        int[] images = type == 0 ? PERSON_IMAGES : BACKGROUND_IMAGES;
        list.clear();
        for (int i = 0; i < names.length; i++) {
            list.add(new VoiceTypeBean(images[i], names[i], i));
        }
    }

    /**
     * a / b rounded half up to two decimals, e.g. 1990 / 100 gives 19.9.
     */
    public static double divide(double a, double b) {
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * What the balance still lacks to reach the target, to the fen, e.g. 100 and 0.5 give "99.50".
     */
    public static String formatAmount(int target, double balance) {
        return new BigDecimal(target).subtract(new BigDecimal(Double.toString(balance))).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Drops the page's interstitial mark, so that page may show its interstitial again.
     */
    public static void removeRecord(String localClassName) {
        MyApplication.adShownPages.remove(localClassName);
    }
}
