// Stand-in for iText 5's PdfImportedPage (AGPL, not to be used here): a page of a PdfReader, to be copied.
package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.pdmodel.PDPage;

public class PdfImportedPage {
    final PdfReader reader;
    final PDPage page;

    PdfImportedPage(PdfReader reader, PDPage page) {
        this.reader = reader;
        this.page = page;
    }
}
