package com.hh.voicechanger.skin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import com.google.gson.Gson;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.bean.HistoryData;
import com.hh.voicechanger.bean.HistoryInfo;
import com.hh.voicechanger.service.MyAccessibilityService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The keyboard-skin screens, started by intent (nothing in the voice tabs leads to them). */
public abstract class SkinTestBase extends AppTestBase {

    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type, Serializable data) {
        Intent intent = new Intent(from, type);
        if (data != null) {
            intent.putExtra("data", data);
        }
        say("screen " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The user allows drawing over other apps. */
    public static void allowOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The user turns the app's accessibility service on; the system records it and connects it. */
    public static MyAccessibilityService enableAccessibility(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, MyAccessibilityService.class).flattenToString());
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        service.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The system tells the running service that a window has come up. */
    public static void windowShown(MyAccessibilityService service) {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's live-wallpaper picker sets the given wallpaper. */
    public static void setLiveWallpaper(Context context, ComponentName wallpaper) throws Exception {
        shadowOf((Application) context.getApplicationContext()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(context).setWallpaperComponent(wallpaper);
    }

    /** The applied skins the app keeps. */
    public static List<HistoryInfo> history(Context context) {
        String json = context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).getString("historyData", "{}");
        List<HistoryInfo> list = new Gson().fromJson(json, HistoryData.class).list;
        return list == null ? new ArrayList<>() : list;
    }

    /** A file the device lists in MediaStore, as a camera or download leaves it; returns its path. */
    public static String addMedia(Context context, Uri collection, String name, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        Uri uri = context.getContentResolver().insert(collection, values);
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** A PNG picture in MediaStore; returns its path. */
    public static String addPicture(Context context, String name) throws Exception {
        String path = addMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/png");
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }
}
