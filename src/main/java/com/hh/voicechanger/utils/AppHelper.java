/*
 * Static helpers shared across the app: a single reused toast, a map of broadcast receivers keyed
 * by id, event forwarding through com.unity3d.services.core.webview.a.e, system-property reads,
 * vendor ROM detection, HTML script injection, view and ad-session guards, and ad preloading and
 * reporting through GMMediationAdSdk. getSystemProperty depends on the getter resolved in
 * SystemPropertyAccess, and isOemRomDevice is built on getSystemProperty. The static fields toast
 * and receivers keep their values between calls. registerBroadcast and the two unregister methods
 * are the only code here that changes receivers. preloadAds builds all of its slot configurations
 * first and then uses its type argument to choose which of them to preload.
 */
package com.hh.voicechanger.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.OrderInofBean;
import com.hh.voicechanger.net.SoundApiProvider;
import com.iab.omid.library.mmadbridge.adsession.l;
import com.iab.omid.library.mmadbridge.d_2;
import com.hh.voicechanger.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {
    /**
     * The one Toast that showToast reuses. It is created on the first call with that call's
     * context, and later calls only replace its text and duration.
     */
    public static Toast toast;

    /**
     * Receivers created by registerBroadcast, keyed by receiver id. The map is null until the
     * first registration and is set back to null by unregisterAllReceivers.
     */
    public static Map<String, com.unity3d.services.core.broadcast.c> receivers;

    /**
     * Builds one line of a mismatch report and renders null as the text "null". For example,
     * ("width", 10, null) gives "\n - width Current: 10 | Received: null".
     */
    public static String describeMismatch(String name, Object current, Object received) {
        String currentText = current == null ? "null" : current.toString();
        String receivedText = received != null ? received.toString() : "null";
        return "\n - " + name + " Current: " + currentText + " | Received: " + receivedText;
    }

    public static void showToast(Context context,String text) {
        // A null context, or null or empty text, shows nothing.
        if (context != null && !TextUtils.isEmpty(text)){
            int length = Toast.LENGTH_SHORT;
            // Text longer than 10 characters is shown for the long duration. "hello" (5
            // characters) stays LENGTH_SHORT, and "hello world" (11 characters) switches to
            // LENGTH_LONG.
            if (text.length() > 10){
                length = Toast.LENGTH_LONG;
            }
            if (toast == null) {
                toast = Toast.makeText(context,text, length);
            } else {
                toast.setText(text);
                toast.setDuration(length);
            }
            toast.show();
        }
    }
    /**
     * Sends a WEBPLAYER ERROR event through a.e.c, or nothing when a.e is null. The arguments go
     * in the order description, code, url, which differs from this method's parameter order.
     */
    public static  void sendWebPlayerError(String url, String errorDesc, String errorCode) {
        if (com.unity3d.services.core.webview.a.e != null) {
            com.unity3d.services.core.webview.a.e.c(com.unity3d.services.core.webview.c.WEBPLAYER, com.unity3d.services.ads.webplayer.c.ERROR, errorDesc, errorCode, url);
        }
    }
    /**
     * Uses the same null guard as sendWebPlayerError and sends BANNER_RESIZED with the banner id,
     * then width, height, oldPosX, oldPosY and density in that order.
     */
    public static  void sendBannerResized(String bannerId, int width, int height, int oldPosX, int oldPosY, float density) {
        if (com.unity3d.services.core.webview.a.e != null) {
            com.unity3d.services.core.webview.a.e.c(com.unity3d.services.core.webview.c.BANNER, com.unity3d.services.banners.bridge.a.BANNER_RESIZED, bannerId, width,height,oldPosX,oldPosY,density);
        }
    }

    public static void registerBroadcast(String receiverId, String scheme, String[] actions) {
        // Removing any receiver already stored under this id means a repeat call replaces the
        // registration. Otherwise the old receiver would stay registered with no map entry left to
        // unregister it.
        unregisterReceiver(receiverId);
        IntentFilter filter = new IntentFilter();
        // actions must not be null. An empty array gives a filter with no actions.
        for (String action : actions) {
            filter.addAction(action);
        }
        // A null scheme adds no data scheme to the filter.
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }

        if (receivers == null) {
            receivers = new HashMap<>();
        }

        // The receiver is stored under its id so that unregisterReceiver and
        // unregisterAllReceivers can find it later.
        com.unity3d.services.core.broadcast.c receiver = new com.unity3d.services.core.broadcast.c(receiverId);
        receivers.put(receiverId, receiver);
        com.unity3d.services.core.properties.a.c.registerReceiver(receiver, filter);
    }
    public static void unregisterReceiver(String receiverId) {
        // A null map or an id that was never registered is ignored.
        if (receivers != null && receivers.containsKey(receiverId)) {
            com.unity3d.services.core.properties.a.c.unregisterReceiver(receivers.get(receiverId));
            receivers.remove(receiverId);
        }
    }

    public static void unregisterAllReceivers() {
        if (receivers != null) {
            // Every stored receiver is unregistered. The map is then dropped rather than cleared,
            // so the next registerBroadcast creates a new one.
            for (String key : receivers.keySet()) {
                com.unity3d.services.core.properties.a.c.unregisterReceiver(receivers.get(key));
            }
            receivers = null;
        }
    }
    /**
     * Calls the reflected getter from SystemPropertyAccess and returns the trimmed value. It
     * returns null when the getter was never resolved, when the call throws, or when the trimmed
     * value is empty. For example, "  " gives null and " 12 " gives "12".
     */
    public static  String getSystemProperty(String name) {
        String value = null;
        Method systemPropertyGetter = com.hh.voicechanger.utils.SystemPropertyAccess.systemPropertyGetter;
        if (systemPropertyGetter != null) {
            try {
                String result = (String) systemPropertyGetter.invoke(null, name);
                String trimmed = result == null ? null : result.trim();
                if (!TextUtils.isEmpty(trimmed)) {
                    value = trimmed;
                }
            } catch (Exception e) {
                // property not readable: treated as absent
            }
        }
        return value;
    }

    /**
     * Returns a per-install id kept under "randomId" in the JUZHEN_KEYBOARD_DATA preferences,
     * which UserPrefs also uses. The first call generates and stores the id, and later calls
     * return the stored value.
     */
    public static String getRandomId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(sp.getString("randomId", null))) {
            return sp.getString("randomId", null);
        }

        Random random = new Random();

        StringBuffer sb = new StringBuffer();

        // Builds 16 characters, each drawn uniformly from the 62-character alphabet of lower case
        // letters, upper case letters and digits.
        for (int i = 0; i < 16; i++) {

            sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(62)));

        }

        String randomId = sb.toString();
        SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).edit();
        editor.putString("randomId", randomId);
        // commit writes synchronously, so the id is stored before this returns and the next call
        // finds it.
        editor.commit();
        return sb.toString();

    }
    /**
     * Formats a count of seconds as mm:ss with zero padding. Minutes are never folded into hours,
     * so 65 gives "01:05" and 3725 gives "62:05".
     */
    public static  String formatDuration(long duration) {
        long second = duration % 60;
        long minute = (duration / 60);
        return (minute < 10 ? "0" + minute : minute) +
                ":" +
                (second < 10 ? "0" + second : second);
    }
    /**
     * Throws IllegalArgumentException with the given message when value is null.
     */
    public static  void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Both null and "" fail, because TextUtils.isEmpty treats them alike. A string of spaces
     * passes.
     */
    public static void requireNonEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the printed stack trace of throwable. It returns an empty string instead when
     * throwable, or any cause in its chain, is an UnknownHostException.
     */
    public static  String stackTraceToString(Throwable throwable) {
        Throwable th = throwable;
        // Follows getCause() until it reaches null. The trace printed is the original throwable's,
        // not the last cause reached.
        while (true) {
            if (th == null) {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                throwable.printStackTrace(printWriter);
                printWriter.flush();
                return stringWriter.toString();
            } else if (th instanceof UnknownHostException) {
                return "";
            } else {
                th = th.getCause();
            }
        }
    }

    /**
     * Logs at error level under the tag "OMIDLIB" with the exception's stack trace attached.
     */
    public static  void logError(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }

    /**
     * Wraps injectedScript in a script tag and places it in htmlString. The d_2 calls are tried in
     * sequence with the same builder and comment ranges. The first one that returns true supplies
     * the result from stringBuilder. If none does, the tag is simply put in front of the HTML.
     */
    public static  String injectScriptIntoHtml(String injectedScript, String htmlString) {
        String scriptTag = "<script type=\"text/javascript\">" + injectedScript + "</script>";
        // Null or empty HTML throws IllegalArgumentException before any scanning starts.
        requireNonEmpty(htmlString, "HTML is null or empty");
        List<int[]> commentRanges = getCommentRanges(htmlString);
        int[][] intCommentRanges = commentRanges.toArray(new int[0][]);
        // The builder is presized to hold the tag plus the whole HTML, with 16 characters to
        // spare.
        StringBuilder stringBuilder = new StringBuilder(scriptTag.length() + htmlString.length() + 16);
        return d_2.c(htmlString, stringBuilder, d_2.b, scriptTag, intCommentRanges)
                || d_2.b(htmlString, stringBuilder, d_2.a, scriptTag, intCommentRanges)
                || d_2.c(htmlString, stringBuilder, d_2.d, scriptTag, intCommentRanges)
                || d_2.b(htmlString, stringBuilder, d_2.c, scriptTag, intCommentRanges)
                || d_2.c(htmlString, stringBuilder, d_2.f, scriptTag, intCommentRanges)
                || d_2.b(htmlString, stringBuilder, d_2.e, scriptTag, intCommentRanges)
                || d_2.b(htmlString, stringBuilder, d_2.g, scriptTag, intCommentRanges)
                ? stringBuilder.toString() : scriptTag + htmlString;
    }
    /**
     * Returns a reason code for why the view is not viewable, checked in this order: not attached
     * to a window, GONE, INVISIBLE, then alpha exactly 0. Null means none of these applies, so a
     * view with alpha 0.01 counts as viewable.
     */
    public static String getNotViewableReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        switch (view.getVisibility()) {
            case View.GONE:
                return "viewGone";
            case View.INVISIBLE:
                return "viewInvisible";
            case View.VISIBLE:
                if (view.getAlpha() == 0.0f) {
                    return "viewAlphaZero";
                }
                return null;
            default:
                return "viewNotVisible";
        }
    }

    /**
     * Throws IllegalStateException when the session's g_3 flag is set.
     */
    public static void requireNotFinished(l adSession) {
        if (adSession.g_3) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * Requires f_3 to be set and g_3 to be clear. The f_3 check runs first, so a session that
     * fails both checks reports "not started".
     */
    public static  void requireStarted(l adSession) {
        if (!adSession.f_3) {
            throw new IllegalStateException("AdSession is not started");
        }
        requireNotFinished(adSession);
    }

    /**
     * Throws unless the session's b_3.a is the NATIVE constant.
     */
    public static  void requireNativeSession(l adSession) {
        if (!(com.iab.omid.library.mmadbridge.adsession.i.NATIVE == adSession.b_3.a)) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }


    /**
     * Collects {start, end} pairs, one for each HTML comment. start is the index of "<!--" and end
     * is the index where "-->" begins, not the index after it. An unterminated comment runs to the
     * string length. For example, "a<!--x-->b" gives {1, 6} and scanning resumes at 9. "<!-->"
     * counts as a complete comment, because the search for "-->" begins at the opening "<!--"
     * itself.
     */
    private static List<int[]> getCommentRanges(String html) {
        int length = html.length();
        List<int[]> commentRanges = new ArrayList<>();
        int start = 0;
        while (start < length) {
            int commentStart = html.indexOf("<!--", start);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                if (commentEnd >= 0) {
                    commentRanges.add(new int[]{commentStart, commentEnd});
                    start = commentEnd + 3;
                } else {
                    commentRanges.add(new int[]{commentStart, length});
                    start = length;
                }
            } else {
                start = length;
            }
        }
        return commentRanges;
    }
    /**
     * Returns true as soon as one vendor check matches, and false when none do. Some checks test a
     * system property for a non-empty value. Others look for marker substrings in
     * Build.MANUFACTURER, Build.MODEL or Build.FINGERPRINT, compared in upper case.
     */
    public static boolean isOemRomDevice() {
        boolean isOEM = false;

        // Each labeled block only sets isOEM and breaks out of the block. The if after it turns a
        // match into an early return, so later checks and their property reads are skipped.
        MIUI:
        {
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
                isOEM = true;
                break MIUI;
            }
        }
        if (isOEM) {
            return true;
        }
        EMUI:
        {
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                isOEM = true;
                break EMUI;
            }
        }
        if (isOEM) {
            return true;
        }
        FlyMe:
        {
            // Both sides are compared in upper case, so the marker matches in any letter case.
            final String FLYME_ID = getSystemProperty("ro.build.display.id");
            if (!TextUtils.isEmpty(FLYME_ID) && FLYME_ID.toUpperCase().contains("FLYME")) {
                isOEM = true;
                break FlyMe;
            }
        }
        if (isOEM) {
            return true;
        }
        ColorOS:
        {
            // This block has two independent tests, a manufacturer substring and a property, and
            // either one sets isOEM.
            if (!TextUtils.isEmpty(android.os.Build.MANUFACTURER) && android.os.Build.MANUFACTURER.toUpperCase().contains("QIKU")) {
                isOEM = true;
                break ColorOS;
            }
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
                isOEM = true;
            }
        }
        if (isOEM) {
            return true;
        }
        FunTouchOS:
        {
            if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
                isOEM = true;
                break FunTouchOS;
            }
        }
        if (isOEM) {
            return true;
        }
        LeUI:
        {
            if (!TextUtils.isEmpty(getSystemProperty("ro.letv.eui"))) {
                isOEM = true;
                break LeUI;
            }
        }
        if (isOEM) {
            return true;
        }
        Nubia: {
            final String MANUFACTURER = android.os.Build.MANUFACTURER;
            // A match occurs when either the manufacturer or the fingerprint contains either of
            // the two markers.
            if ((!TextUtils.isEmpty(MANUFACTURER)
                    && (MANUFACTURER.toUpperCase().contains("NUBIA")
                    || MANUFACTURER.toUpperCase().contains("ZTE")))
                    || (!TextUtils.isEmpty(android.os.Build.FINGERPRINT)
                    && (android.os.Build.FINGERPRINT.toUpperCase().contains("NUBIA")
                    || android.os.Build.FINGERPRINT.toUpperCase().contains("ZTE")))) {
                isOEM = true;
                break Nubia;
            }
        }
        if (isOEM) {
            return true;
        }
        Lenovo:
        {
            if (!TextUtils.isEmpty(getSystemProperty("ro.lenovo.lvp.version"))) {
                isOEM = true;
                break Lenovo;
            }
        }
        if (isOEM) {
            return true;
        }
        Coolpad:
        {
            // && binds tighter than ||, so this reads as (model matches) or (fingerprint matches).
            if (!TextUtils.isEmpty(Build.MODEL) && Build.MODEL.toUpperCase().contains("COOLPAD")
                    || !TextUtils.isEmpty(Build.FINGERPRINT) && Build.FINGERPRINT.toUpperCase().contains("COOLPAD")) {
                isOEM = true;
                break Coolpad;
            }
        }
        return isOEM;
    }
    /**
     * Does nothing when adEcpmInfo is null. Otherwise it prints the ad id and price. Only when
     * status is 0 does it post adCount 1, adType as a string and the current user id through
     * initAdInfo.
     */
    public static void reportAdEcpm(GMAdEcpmInfo adEcpmInfo,int adType,int status) {

        if(adEcpmInfo == null) return;

        String adNetworkPlatformName=adEcpmInfo.getAdNetworkPlatformName();

        int adNetworkPlatformId=adEcpmInfo.getAdNetworkPlatformId();

        String adNetworkRitId=adEcpmInfo.getAdNetworkRitId();

        // preEcpm is a string. Null or empty counts as 0, and a non-numeric value makes
        // Double.parseDouble throw NumberFormatException.
        String preEcpm = adEcpmInfo.getPreEcpm();

        double ecpm=0;
        if (!TextUtils.isEmpty(preEcpm)){
            ecpm = Double.parseDouble(preEcpm);
        }
        System.out.println("上报+++++++++adId = "+adNetworkRitId);
        System.out.println("上报+++++++++money = "+ecpm);
        if (status == 0){
            Map<String, Object> params = new HashMap<>();
            params.put("adCount", 1);
            params.put("adType", ""+adType);
            params.put("userId", MyApplication.getCurrentUserId());
            // No callback is passed, so nothing here handles the response, which is typed as
            // OrderInofBean.OrderInfoBean.
            CommonUtils.enqueue(SoundApiProvider.getApi().initAdInfo(CommonUtils.jsonBody(params)),
                    null, OrderInofBean.OrderInfoBean.class);
        }
    }
    /**
     * Opens the system share chooser with a plain-text message that includes the app name from
     * R.string.app_name, followed by url.
     */
    public static void shareVoiceText(Context context,String url){
        Intent it = new Intent();
        it.setAction(Intent.ACTION_SEND);
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_TEXT, "我在“"+context.getResources().getString(R.string.app_name)+"”APP找到了有趣的变音，你听听：" + url);
        context.startActivity(Intent.createChooser(it, "我的变音分享"));
    }
    /**
     * Requests by type: 1 is splash, 2 is interstitial, 3 is reward video and 4 is native. Any
     * other value except 0 passes an empty list to GMMediationAdSdk.preload.
     */
    public static void preloadAds(Activity activity,int type) {
        // The splash slot is sized to the full display in pixels and has a 3000 ms timeout.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels)
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(3000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();
        ArrayList<String> splashAdIds = new ArrayList<>();
        splashAdIds.add("102185029");
        GMPreloadRequestInfo splashRequest = new GMPreloadRequestInfo(adSlot, splashAdIds);

        // This map is attached only to the reward video slot. The full video slot gets its own
        // single-entry map.
        HashMap<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        customData.put("sigmob", "sigmob custom data");
        customData.put("mintegral", "mintegral custom data");
        customData.put("baidu", "baidu custom data");
        customData.put("gromoreExtra", "gromore serverside verify extra data");
        // The user id falls back to "user456" when MyApplication.getCurrentUserId() is empty. The full
        // video and interstitial slots use the same fallback.
        GMAdSlotRewardVideo rewardVideoAdSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)
                .setUserID(TextUtils.isEmpty(MyApplication.getCurrentUserId())?"user456" :MyApplication.getCurrentUserId())
                .setUseSurfaceView(false)
                .setOrientation(1)
                .setBidNotify(true)
                .build();
        ArrayList<String> rewardVideoAdIds = new ArrayList<>();
        rewardVideoAdIds.add("102185617");
        GMPreloadRequestInfo rewardVideoRequest = new GMPreloadRequestInfo(rewardVideoAdSlot, rewardVideoAdIds);
        HashMap<String, String> fullVideoCustomData = new HashMap<>();
        fullVideoCustomData.put("gdt", "gdt custom data");

        GMAdSlotFullVideo fullVideoAdSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(TextUtils.isEmpty(MyApplication.getCurrentUserId())?"user456" :MyApplication.getCurrentUserId())
                .setOrientation(1)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setCustomData(fullVideoCustomData)
                .setBidNotify(true)
                .build();
        ArrayList<String> fullVideoAdIds = new ArrayList<>();
        fullVideoAdIds.add("945493676");
        GMPreloadRequestInfo fullVideoRequest = new GMPreloadRequestInfo(fullVideoAdSlot, fullVideoAdIds);


        GMAdSlotInterstitialFull gmAdSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(!TextUtils.isEmpty(MyApplication.getCurrentUserId())? MyApplication.getCurrentUserId() :"user456")
                .setRewardName("金币")  //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setOrientation(2)
                .setBidNotify(true)
                .build();
        ArrayList<String> interstitialAdIds = new ArrayList<>();
        interstitialAdIds.add("102185618");
        GMPreloadRequestInfo interstitialRequest = new GMPreloadRequestInfo(gmAdSlotInterstitialFull, interstitialAdIds);

        // Layout for the native slot's GDT option: full screen width, 340 dp converted to pixels,
        // anchored at the top right.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CommonUtils.getScreenWidth(MyApplication.getInstance()), CommonUtils.dp2px(activity,340),Gravity.RIGHT|Gravity.TOP);
        GMAdSlotGDTOption gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams).build();

        int screenWidth = CommonUtils.getScreenWidth(MyApplication.getInstance());

        // Requests 3 native ads at width screenWidth and height 340.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOption)
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                .setImageAdSize(screenWidth, 340)
                .setAdCount(3)
                .setBidNotify(true)
                .build();
        ArrayList<String> nativeAdIds = new ArrayList<>();
        nativeAdIds.add("102140487");

        GMPreloadRequestInfo nativeRequest = new GMPreloadRequestInfo(adSlotNative, nativeAdIds);

        ArrayList<GMPreloadRequestInfo> loadRequestInfos = new ArrayList<>();

        // type 0 preloads splash, reward video, interstitial and native together
        switch (type) {
            case 0:
                loadRequestInfos.add(splashRequest);
                loadRequestInfos.add(rewardVideoRequest);
                loadRequestInfos.add(interstitialRequest);
                loadRequestInfos.add(nativeRequest);
                break;
            case 1:
                loadRequestInfos.add(splashRequest);
                break;
            case 2:
                loadRequestInfos.add(interstitialRequest);
                break;
            case 3:
                loadRequestInfos.add(rewardVideoRequest);
                break;
            case 4:
                loadRequestInfos.add(nativeRequest);
                break;
        }

        GMMediationAdSdk.preload(activity, loadRequestInfos, 2, 2);
    }
}
