// Stand-in for iText 5's PdfCopy (AGPL, not to be used here): copies pages of PdfReaders into a new PDF that
// is written to the stream when the Document closes; handed on to the served PDFBox for Android.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public class PdfCopy {
    private final OutputStream out;
    private final PDDocument target = new PDDocument();
    // the sources stay open until the target is saved, as its pages share their objects
    private final Set<PdfReader> readers = new LinkedHashSet<>();

    public PdfCopy(Document document, OutputStream out) {
        this.out = out;
        document.setWriter(this);
    }

    /** @param pageNumber 1 to the reader's number of pages */
    public PdfImportedPage getImportedPage(PdfReader reader, int pageNumber) {
        if (pageNumber < 1 || pageNumber > reader.getNumberOfPages()) {
            throw new IllegalArgumentException("Page " + pageNumber + " does not exist");
        }
        readers.add(reader);
        return new PdfImportedPage(reader, reader.document.getPage(pageNumber - 1));
    }

    public void addPage(PdfImportedPage page) throws IOException {
        target.importPage(page.page);
    }

    /** Called when the document closes. */
    public void finish() throws IOException {
        try {
            target.save(out);
        } finally {
            target.close();
            out.close();
            for (PdfReader reader : readers) reader.close();
        }
    }
}
