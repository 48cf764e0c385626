/*
 * The caller builds a PdfPrint with the page attributes to use, sets a listener, then calls print
 * with an adapter such as a WebView's. The write step runs only after a successful layout. Success
 * reaches onWriteFinished with the file's absolute path. A null adapter, a file that cannot be
 * opened, and any layout or write failure or cancel reach onError instead. The listener is read
 * when each result arrives, so it must be set before the adapter calls back; with none set,
 * results are dropped.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * Writes what a PrintDocumentAdapter lays out (a WebView's page) to a PDF file without the system
 * print dialog. It lives in android.print because the layout and write callbacks can only be
 * created from this package.
 */
public class PdfPrint {

    public interface PdfPrintListener {
        void onWriteFinished(String path);

        void onError(String error);
    }

    private final PrintAttributes printAttributes;
    private PdfPrintListener pdfPrintListener;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void setPdfPrintListener(PdfPrintListener listener) {
        this.pdfPrintListener = listener;
    }

    /**
     * Lays the document out with the given attributes, then writes all its pages to
     * {@code path/fileName}.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName) {
        if (printAdapter == null) {
            onError("No document to print");
            return;
        }
        // No old attributes, no cancellation signal and no extras are passed. There is no earlier
        // layout to compare against, and the layout cannot be cancelled from here.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File output = new File(path, fileName);
                // A null descriptor means open failed. It is reported as an error, and the adapter
                // is never asked to write.
                final ParcelFileDescriptor descriptor = open(output);
                if (descriptor == null) {
                    onError("Cannot open " + output.getPath());
                    return;
                }
                // All pages are requested. The fresh CancellationSignal is never cancelled from
                // this class.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // The descriptor is closed before reporting, on success as on
                                // failure or cancel, so the file is released when the listener
                                // gets its path.
                                close(descriptor);
                                if (pdfPrintListener != null) pdfPrintListener.onWriteFinished(output.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                                // A null error text from the adapter reaches the listener as null
                                // rather than as the string "null".
                                onError(error == null ? null : error.toString());
                            }

                            @Override
                            public void onWriteCancelled() {
                                close(descriptor);
                                onError("Cancelled");
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                onError(error == null ? null : error.toString());
            }

            @Override
            public void onLayoutCancelled() {
                onError("Cancelled");
            }
        }, null);
    }

    private void onError(String error) {
        if (pdfPrintListener != null) pdfPrintListener.onError(error);
    }

    /**
     * Missing parent directories and the file are created first. The results of mkdirs and
     * createNewFile are ignored, and any failure surfaces only as the null return.
     */
    private static ParcelFileDescriptor open(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            if (!file.exists()) file.createNewFile();
            // Truncation makes an existing file of that name be overwritten, not appended to.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Close errors are swallowed, since the outcome has already been decided by the write
     * callback.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (Exception ignored) {
        }
    }
}
