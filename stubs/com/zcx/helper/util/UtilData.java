/*
 * Stand-in for the zcx helper framework (not served by any registry): the size of the running
 * app's cache folders (internal and external), and clearing them.
 */
package com.zcx.helper.util;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;
import java.util.Locale;

public class UtilData {

    public static String getTotalCacheSize() throws Exception {
        long size = 0;
        for (File dir : folders()) size += size(dir);
        return format(size);
    }

    public static void clearAllCache() {
        for (File dir : folders()) {
            File[] files = dir.listFiles();
            if (files != null) for (File file : files) delete(file);
        }
    }

    private static File[] folders() {
        Context app = ActivityThread.currentApplication();
        File external = app.getExternalCacheDir();
        return external == null ? new File[]{app.getCacheDir()} : new File[]{app.getCacheDir(), external};
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) size += size(f);
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) for (File f : files) delete(f);
        file.delete();
    }

    /** "0K" below a kilobyte, else in K, M or G with two decimals. */
    private static String format(long bytes) {
        double k = bytes / 1024.0;
        if (k < 1) return "0K";
        if (k < 1024) return String.format(Locale.US, "%.2fK", k);
        if (k < 1024 * 1024) return String.format(Locale.US, "%.2fM", k / 1024);
        return String.format(Locale.US, "%.2fG", k / 1024 / 1024);
    }
}
