// Stand-in for MediaLoader (not served). Instead of a local HTTP proxy it caches each requested url in the
// app's media cache directory (see DownloadManager): getProxyUrl gives the cached file's path once the whole
// file is there, and otherwise the url itself while the file is downloaded in the background.
package com.vincan.medialoader;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MediaLoader {
    private static MediaLoader instance;

    private final File cacheDirectory;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());

    private MediaLoader(Context context) {
        cacheDirectory = DownloadManager.cacheDirectory(context);
    }

    public static synchronized MediaLoader getInstance(Context context) {
        if (instance == null) instance = new MediaLoader(context.getApplicationContext());
        return instance;
    }

    /**
     * MediaLoader's proxy url is an http address on the device that a player streams through while
     * the file is cached; this stub instead gives a file path with no scheme, and until then the
     * url itself, which a player reads from the network beside the separate cache download.
     */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) return cached.getAbsolutePath();
        if (downloading.add(url)) {
            executor.execute(() -> {
                try {
                    download(url, cached);
                } catch (Exception e) {
                    Log.w("MediaLoader", "caching " + url + " failed", e);
                } finally {
                    downloading.remove(url);
                }
            });
        }
        return url;
    }

    private void download(String url, File target) throws Exception {
        if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) throw new IllegalStateException("no cache directory");
        File partial = new File(target.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) throw new IllegalStateException("cannot keep " + target);
    }

    private File cacheFile(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            name = Integer.toHexString(url.hashCode());
        }
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 5) name += path.substring(dot);
        return new File(cacheDirectory, name);
    }
}
