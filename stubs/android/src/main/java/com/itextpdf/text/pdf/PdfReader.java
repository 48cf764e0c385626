// Stand-in for iText 5's PdfReader (AGPL, not to be used here): a PDF file read with the served PDFBox for
// Android.
package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    final PDDocument document;

    public PdfReader(String filename) throws IOException {
        document = PDDocument.load(new File(filename));
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }
}
