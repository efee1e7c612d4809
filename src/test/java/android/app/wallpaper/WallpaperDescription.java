// Stand-in for android.app.wallpaper.WallpaperDescription (Android 16), which Robolectric 4.18.1's
// ShadowWallpaperManager names in its method signatures but the SDK 35 android-all jar lacks; without
// it WallpaperManager can't load under Robolectric. Nothing calls it on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
