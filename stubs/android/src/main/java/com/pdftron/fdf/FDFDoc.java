// Stand-in for the PDFTron SDK's FDFDoc (vendor repository only): the form data of a PDFDoc, written out
// as XFDF from PDFBox for Android's AcroForm (field values, and one widget element per field widget).
package com.pdftron.fdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;

public class FDFDoc {
    public static final int e_fields_only = 0;
    public static final int e_annots_only = 1;
    public static final int e_both = 2;

    private final String xfdf;

    public FDFDoc(PDDocument document, int flag) {
        PDAcroForm form = document.getDocumentCatalog().getAcroForm();
        StringBuilder fields = new StringBuilder();
        StringBuilder annots = new StringBuilder();
        if (form != null) {
            for (PDField field : form.getFieldTree()) {
                String name = escape(field.getFullyQualifiedName());
                fields.append("<field name=\"").append(name).append("\"><value>")
                        .append(escape(field.getValueAsString())).append("</value></field>");
                for (PDAnnotationWidget widget : field.getWidgets()) {
                    int page = widget.getPage() == null ? -1 : document.getPages().indexOf(widget.getPage());
                    annots.append("<widget field=\"").append(name).append("\" page=\"").append(page).append("\">")
                            .append(escape(widget.getContents())).append("</widget>");
                }
            }
        }
        // Only field values and one bare widget element per field widget are written. Other
        // annotation types and annotation details are left out, unlike the SDK's XFDF export for
        // e_annots_only and e_both.
        xfdf = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xfdf xmlns=\"http://ns.adobe.com/xfdf/\">"
                + (flag == e_annots_only ? "" : "<fields>" + fields + "</fields>")
                + (flag == e_fields_only ? "" : "<annots>" + annots + "</annots>")
                + "</xfdf>";
    }

    public String saveAsXFDF() {
        return xfdf;
    }

    private static String escape(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
