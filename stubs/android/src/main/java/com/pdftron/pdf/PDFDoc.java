// Stand-in for the PDFTron SDK's PDFDoc (vendor repository only): a PDF document whose form fields are
// listed and which is saved, handed on to the served PDFBox for Android (AcroForm).
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.fdf.FDFDoc;
import com.pdftron.sdf.SDFDoc;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

public class PDFDoc {
    final PDDocument document;

    public PDFDoc(String filePath) throws PDFNetException {
        try {
            document = PDDocument.load(new File(filePath));
        } catch (IOException e) {
            throw new PDFNetException("Cannot open " + filePath, e);
        }
    }

    /** Documents open without a password here, so there is nothing to set up. */
    public boolean initSecurityHandler() {
        return true;
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public FieldIterator getFieldIterator() {
        PDAcroForm form = document.getDocumentCatalog().getAcroForm();
        Iterator<PDField> fields = form == null ? Collections.<PDField>emptyIterator() : form.getFieldTree().iterator();
        return new FieldIterator(fields);
    }

    /** The form data (FDFDoc.e_fields_only, e_annots_only or e_both), for export as XFDF. */
    public FDFDoc fdfExtract(int flag) {
        return new FDFDoc(document, flag);
    }

    /** Writes the whole document with its current field values (an incremental save gives the same content). */
    public void save(String path, SDFDoc.SaveMode[] modes, Object progress) throws PDFNetException {
        try {
            document.save(path);
        } catch (IOException e) {
            throw new PDFNetException("Cannot save " + path, e);
        }
    }

    public void close() throws PDFNetException {
        try {
            document.close();
        } catch (IOException e) {
            throw new PDFNetException("Cannot close the document", e);
        }
    }

    public static class FieldIterator {
        private final Iterator<PDField> fields;

        FieldIterator(Iterator<PDField> fields) {
            this.fields = fields;
        }

        public boolean hasNext() {
            return fields.hasNext();
        }

        public Field next() {
            return new Field(fields.next());
        }
    }
}
