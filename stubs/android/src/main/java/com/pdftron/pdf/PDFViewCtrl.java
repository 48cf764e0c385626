// Stand-in for the PDFTron SDK's PDFViewCtrl (vendor repository only; a PDF renderer is not rebuilt): a plain
// view that downloads the document of openUrlAsync, opens it as a PDFDoc (see PDFDoc) and shows its name and
// page count, and tells the download listeners when it is finished or failed. It initialises PDFBox for Android
// with its context, whose assets hold the library's fonts and glyph lists.
package com.pdftron.pdf;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PDFViewCtrl extends FrameLayout {
    public enum PageViewMode {
        FIT_PAGE, FIT_WIDTH, FIT_HEIGHT, ZOOM
    }

    public enum PagePresentationMode {
        SINGLE, SINGLE_CONT, FACING, FACING_CONT
    }

    public enum DownloadState {
        OPENED(0), PAGE(1), FINISHED(4), FAILED(5);

        private final int value;

        DownloadState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface DocumentDownloadListener {
        void onDownloadEvent(DownloadState state, int pageNum, int pageDownloaded, int pageCount, String message);
    }

    public interface LockRunnable {
        void run() throws Exception;
    }

    public static class HTTPRequestOptions {
        private boolean restrictDownloadUsage;

        public void restrictDownloadUsage(boolean restrict) {
            restrictDownloadUsage = restrict;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DocumentDownloadListener> downloadListeners = new CopyOnWriteArrayList<>();
    private final ReentrantReadWriteLock docLock = new ReentrantReadWriteLock();
    private final TextView label;
    private PageViewMode pageViewMode = PageViewMode.FIT_PAGE;
    private PagePresentationMode pagePresentationMode = PagePresentationMode.SINGLE;
    private PDFDoc doc;
    private boolean destroyed;

    public PDFViewCtrl(Context context) {
        this(context, null);
    }

    public PDFViewCtrl(Context context, AttributeSet attrs) {
        super(context, attrs);
        PDFBoxResourceLoader.init(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PageViewMode getPageViewMode() {
        return pageViewMode;
    }

    /**
     * The mode is only stored; nothing is laid out or redrawn for it.
     */
    public void setPageViewMode(PageViewMode mode) {
        pageViewMode = mode;
    }

    public PagePresentationMode getPagePresentationMode() {
        return pagePresentationMode;
    }

    public void setPagePresentationMode(PagePresentationMode mode) {
        pagePresentationMode = mode;
    }

    public void addDocumentDownloadListener(DocumentDownloadListener listener) {
        downloadListeners.add(listener);
    }

    public PDFDoc getDoc() {
        return doc;
    }

    /** Runs the task while holding the document's write lock (or read lock). */
    public void docLock(boolean write, LockRunnable task) throws Exception {
        java.util.concurrent.locks.Lock lock = write ? docLock.writeLock() : docLock.readLock();
        lock.lock();
        try {
            task.run();
        } finally {
            lock.unlock();
        }
    }

    /** Downloads the url to cachePath (or the cache directory) and opens it. */
    public void openUrlAsync(String url, String cachePath, String password, HTTPRequestOptions options) {
        File target = cachePath != null ? new File(cachePath)
                : new File(getContext().getCacheDir(), "pdfviewctrl-" + Integer.toHexString(url.hashCode()) + ".pdf");
        label.setText(Uri.parse(url).getLastPathSegment());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                } finally {
                    connection.disconnect();
                }
                PDFDoc opened = new PDFDoc(target.getPath());
                mainHandler.post(() -> {
                    if (destroyed) return;
                    doc = opened;
                    label.setText(Uri.parse(url).getLastPathSegment() + "\n" + opened.getPageCount() + " pages");
                    // OPENED and FINISHED are sent together after the full download, with no PAGE
                    // events in between. Each count argument is the document's page count.
                    notifyDownload(DownloadState.OPENED, "");
                    notifyDownload(DownloadState.FINISHED, "");
                });
            } catch (Exception e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                mainHandler.post(() -> notifyDownload(DownloadState.FAILED, message));
            }
        }).start();
    }

    private void notifyDownload(DownloadState state, String message) {
        int pages = doc != null ? doc.getPageCount() : 0;
        for (DocumentDownloadListener listener : downloadListeners) {
            listener.onDownloadEvent(state, pages, pages, pages, message);
        }
    }

    /**
     * pause, resume and purgeMemory do nothing here, as nothing is rendered.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void purgeMemory() {
    }

    public void destroy() {
        destroyed = true;
        downloadListeners.clear();
        if (doc != null) {
            try {
                doc.close();
            } catch (Exception ignored) {
            }
            doc = null;
        }
    }
}
