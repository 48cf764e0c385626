// Stand-in for the PDFTron SDK's DocumentActivity (vendor repository only; a PDF viewer is not rebuilt):
// hands the document to whichever app on the device views PDFs.
package com.pdftron.pdf.controls;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.pdftron.pdf.config.ViewerConfig;

public class DocumentActivity {
    public static void openDocument(Context context, Uri uri, ViewerConfig config) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | android.os.FileUriExposedException e) {
            Log.w("DocumentActivity", "no viewer for " + uri, e);
        }
    }
}
