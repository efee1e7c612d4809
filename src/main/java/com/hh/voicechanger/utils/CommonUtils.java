/*
 * Gathers the app's static helpers: Gson JSON conversion, JSON request bodies, and enqueueing of
 * Retrofit calls whose replies are parsed by typed or raw callbacks, plus a few API requests built
 * on them. It also converts dp to pixels, reads the screen size, builds overlay window parameters,
 * and checks or requests the overlay permission. Images are loaded from the network or disk on a
 * worker thread and then shown on the main thread.
 */
package com.hh.voicechanger.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.gson.Gson;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.CategoryListData;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.net.JsonResponseCallback;
import com.hh.voicechanger.net.SoundApiProvider;
import com.hh.voicechanger.net.TypedResponseCallback;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.net.utils.ChannelUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The app's own static helpers.
 */
public class CommonUtils {
    /**
     * One client is shared by every image load, so all loads use its connection pool.
     */
    public static final OkHttpClient imageClient = new OkHttpClient();

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Gson serializes the map and sends it as a UTF-8 JSON body; Integer values such as page stay
     * JSON numbers.
     */
    public static RequestBody jsonBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(params));
    }

    /**
     * TypedResponseCallback receives the class to parse the reply into; addOperation passes null
     * as that class.
     */
    public static void enqueue(Call<ResponseBody> call, StatusCallback callback, Class type) {
        call.enqueue(new TypedResponseCallback(callback, type));
    }

    public static void enqueueJson(Call<ResponseBody> call, StatusCallback callback) {
        call.enqueue(new JsonResponseCallback(callback));
    }

    public static void getUserInfo(String userId, StatusCallback callback) {
        enqueue(SoundApiProvider.getApi().getUserInfo(userId), callback, UserInfo.class);
    }

    /**
     * Guest login by this device's id; the callback receives the LoginInfo JSON string.
     */
    public static void guestLogin(StatusCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // When the manifest has no UMENG_CHANNEL meta-data, the channel sent is "vivo".
        params.put("channel", ChannelUtils.getChannel("vivo"));
        params.put("deviceId", AppHelper.getRandomId(MyApplication.getInstance()));
        enqueue(SoundApiProvider.getApi().wxLoginV2(jsonBody(params)), callback, String.class);
    }

    public static void getOperationList(int page, StatusCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Each page holds a fixed 10 entries; page is passed through as given.
        params.put("pageSize", 10);
        enqueue(SoundApiProvider.getApi().getOperationList(jsonBody(params)), callback, CategoryListData.class);
    }

    /**
     * type: 0 like, 1 unlike, 3 download, 4 after payment.
     */
    public static void addOperation(String resourceId, int type, StatusCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourcesId", resourceId);
        params.put("type", type);
        enqueue(SoundApiProvider.getApi().addOperation(jsonBody(params)), callback, null);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Overlay window params; an untouchable window lets touches through to what lies beneath.
     */
    public static WindowManager.LayoutParams overlayParams(boolean touchable) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android 8.0 on, app overlays must use TYPE_APPLICATION_OVERLAY, so older systems
        // get TYPE_SYSTEM_ALERT.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // NOT_FOCUSABLE leaves key input with the app beneath, and NOT_TOUCH_MODAL passes touches
        // outside the window to that app.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | (touchable ? 0 : WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent format lets the overlay's uncovered pixels show what is below.
        params.format = PixelFormat.TRANSPARENT;
        return params;
    }

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static boolean canDrawOverlays(Context context) {
        // Below Android 6.0 the overlay permission is granted at install time, so it counts as
        // held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestOverlayPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadRoundImage(context, 0, url, imageView);
    }

    /**
     * Loads an http(s) url or a file path off the main thread, then shows it with corners of radius dp.
     */
    public static void loadRoundImage(final Context context, final int radius, final String url, final ImageView imageView) {
        // An empty or null url returns at once and leaves the view's current image.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    if (url.startsWith("http")) {
                        // The try-with-resources closes the response, and with it the body stream,
                        // after decoding.
                        try (Response response = imageClient.newCall(new Request.Builder().url(url).build()).execute()) {
                            bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        }
                    } else {
                        // Any url that does not start with "http" is treated as a local file path.
                        bitmap = BitmapFactory.decodeFile(url);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                // A radius of 0, which loadImage passes, gives square corners.
                drawable.setCornerRadius(dp2px(context, radius));
                // Views may only be changed on the main thread, so the drawable is posted to its
                // Looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(drawable);
                    }
                });
            }
        }).start();
    }
}
