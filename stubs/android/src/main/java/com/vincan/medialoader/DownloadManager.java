// Stand-in for MediaLoader's DownloadManager (not served): owns MediaLoader's cache directory and empties it.
package com.vincan.medialoader;

import android.content.Context;

import java.io.File;

public final class DownloadManager {
    private static DownloadManager instance;

    private final File cacheDirectory;

    private DownloadManager(Context context) {
        cacheDirectory = cacheDirectory(context);
    }

    static File cacheDirectory(Context context) {
        return new File(context.getCacheDir(), "medialoader");
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context.getApplicationContext());
        return instance;
    }

    public void cleanCacheDir() {
        File[] files = cacheDirectory.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (!file.getName().endsWith(".download")) file.delete();
        }
    }
}
