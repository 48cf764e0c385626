// Stand-in for iText 5's Document (AGPL, not to be used here): the output document of a PdfCopy; closing
// it writes the copied pages, handed on to the served PDFBox for Android.
package com.itextpdf.text;

import com.itextpdf.text.pdf.PdfCopy;

import java.io.IOException;
import java.io.UncheckedIOException;

public class Document {
    private PdfCopy writer;
    private boolean open;

    public Document() {
    }

    /** Called by PdfCopy. */
    public void setWriter(PdfCopy writer) {
        this.writer = writer;
    }

    public void open() {
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        if (!open) return;
        open = false;
        if (writer != null) {
            try {
                writer.finish();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
