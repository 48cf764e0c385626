// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served). Instead of a local HTTP proxy it
// caches each requested url into the cache directory: getProxyUrl gives the cached file's path once the
// whole file is there, and otherwise the url itself while the file is downloaded in the background,
// reporting progress to the listeners of that url.
package com.danikula.videocache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheDirectory;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Set<String> downloading = new HashSet<>();

    private HttpProxyCacheServer(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    /**
     * This builder sets no limit on the cache's size. The library's builder by default evicts the
     * least recently used files once the cache passes 512 MB.
     */
    public static final class Builder {
        private File cacheDirectory;

        public Builder(Context context) {
            cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheDirectory = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheDirectory);
        }
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            notifyListeners(cached, url, 100);
            return cached.getAbsolutePath();
        }
        startDownload(url);
        return url;
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) listeners.put(url, list = new ArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    private synchronized void startDownload(String url) {
        if (!downloading.add(url)) return;
        executor.execute(() -> {
            try {
                download(url);
            } catch (Exception e) {
                Log.w("HttpProxyCacheServer", "caching " + url + " failed", e);
            } finally {
                synchronized (this) {
                    downloading.remove(url);
                }
            }
        });
    }

    private void download(String url) throws Exception {
        File target = cacheFile(url);
        File partial = new File(target.getPath() + ".download");
        if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) throw new IllegalStateException("no cache directory");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            long length = connection.getContentLengthLong();
            long done = 0;
            int lastPercents = -1;
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                int percents = length > 0 ? (int) Math.min(99, done * 100 / length) : 0;
                if (percents != lastPercents) {
                    lastPercents = percents;
                    notifyListeners(partial, url, percents);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(target)) throw new IllegalStateException("cannot keep " + target);
        notifyListeners(target, url, 100);
    }

    private void notifyListeners(File file, String url, int percents) {
        List<CacheListener> copy;
        synchronized (this) {
            List<CacheListener> list = listeners.get(url);
            copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        if (!copy.isEmpty()) {
            mainHandler.post(() -> {
                for (CacheListener listener : copy) listener.onCacheAvailable(file, url, percents);
            });
        }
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
