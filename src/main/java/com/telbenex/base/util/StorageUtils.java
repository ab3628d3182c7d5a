/*
 * Static helpers for locating and checking storage: volume paths and mount state come from
 * StorageManager through reflective calls on ICE_CREAM_SANDWICH and later, and from Environment's
 * external storage on older releases. A cache subdirectory is created on demand and used to check
 * for the downloaded apk, and a process-wide UUID is held once generated.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {
    private static final String DOWNLOAD_DIR = "DownloadedApk";
    private static final String APK_NAME = "launcher.apk";
    /**
     * Stays null until generateUuid runs, so getUuid returns null before that; each later
     * generateUuid replaces it.
     */
    private static UUID uuid = null;

    public static String getApkName() {
        return APK_NAME;
    }

    /**
     * Check if volume containing given path is mounted.
     */
    public static boolean isMounted(Context context, String path) {
        if (path == null) {
            return false;
        }
        // On ICE_CREAM_SANDWICH and later the state of the volume at this path is read
        // reflectively; an IllegalArgumentException from that call is reported as not mounted.
        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            try {
                String state = (String) ReflectUtils.invokeMethod("getVolumeState",
                        sm, String.class, new Class[]{String.class}, new Object[]{path});
                return Environment.MEDIA_MOUNTED.equals(state);
            } catch (IllegalArgumentException ignored) {
                // ignore;
            }
            return false;
        } else {
            // Older releases only check the primary external storage and ignore path.
            String storageState = Environment.getExternalStorageState();
            return storageState.equals(Environment.MEDIA_MOUNTED);
        }
    }

    public static File getExternalCacheFile(Context context, String path) {
        File ret = null;
        if (context != null) {
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                String dir = context.getExternalCacheDir().getAbsolutePath();
                if (!TextUtils.isEmpty(dir)) {
                    // path is appended with no separator, so it must begin with one; e.g.
                    // "/DownloadedApk" on a cache dir of /x/cache yields /x/cache/DownloadedApk.
                    dir += path;
                    File downloadDir = new File(dir);
                    if (!downloadDir.exists()) {
                        downloadDir.mkdirs();
                    }
                    // Rechecked after mkdirs so a directory that could not be created yields null.
                    if (downloadDir.exists()) {
                        ret = downloadDir;
                    }
                }
            }
        }
        return ret;
    }

    public static String getUuid() {
        if (uuid != null) {
            return uuid.toString();
        }

        return null;
    }

    public static String getSecondaryStoragePath(Context context) {
        String ret = null;
        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] paths = (String[]) ReflectUtils
                    .invokeMethod("getVolumePaths", sm, String[].class, null, null);

            // The second volume path counts as secondary only when it exists and is mounted; older
            // releases fall back to the primary external storage.
            if (paths != null && paths.length >= 2 && isMounted(context, paths[1])) {
                ret = paths[1];
            }
        } else {
            ret = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return ret;
    }

    public static String getDownloadDir() {
        return DOWNLOAD_DIR;
    }

    public static String getPrimaryStoragePath(Context context) {
        String ret = null;
        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] paths = (String[]) ReflectUtils
                    .invokeMethod("getVolumePaths", sm, String[].class, null, null);

            if (paths != null && paths.length >= 1 && isMounted(context, paths[0])) {
                ret = paths[0];
            }
        } else {
            ret = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return ret;
    }

    public static void generateUuid() {
        uuid = UUID.randomUUID();
    }

    public static boolean isApkExists(Context context, String dir) {
        // If the cache directory is unavailable downloadDir is null, and the File then holds the
        // apk name alone, relative to the process working directory.
        File downloadDir = StorageUtils.getExternalCacheFile(context, dir);
        File apkFile = new File(downloadDir, StorageUtils.getApkName());
        return apkFile.exists();
    }

    private static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
