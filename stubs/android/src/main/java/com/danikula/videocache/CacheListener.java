// Stand-in for AndroidVideoCache's CacheListener (not served): told how much of a url is cached.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
