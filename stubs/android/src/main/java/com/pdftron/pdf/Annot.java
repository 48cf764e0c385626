// Stand-in for the PDFTron SDK's Annot (vendor repository only): an annotation of a page of a PDFDoc, handed
// on to PDFBox for Android's PDAnnotation.
package com.pdftron.pdf;

import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;

public class Annot {
    public static final int e_Text = 0;
    public static final int e_Widget = 19;
    public static final int e_Unknown = 28;

    protected final PDFDoc doc;
    protected final PDAnnotation annotation;

    public Annot(PDFDoc doc, PDAnnotation annotation) {
        this.doc = doc;
        this.annotation = annotation;
    }

    protected Annot(Annot other) {
        this(other.doc, other.annotation);
    }

    /** The field of the document that has this annotation as a widget, or null. */
    protected Field findField() {
        if (doc == null) return null;
        PDFDoc.FieldIterator fields = doc.getFieldIterator();
        while (fields.hasNext()) {
            Field field = fields.next();
            for (PDAnnotationWidget widget : field.field.getWidgets()) {
                if (widget.getCOSObject() == annotation.getCOSObject()) return field;
            }
        }
        return null;
    }

    public int getType() {
        if (annotation instanceof PDAnnotationWidget) return e_Widget;
        return "Text".equals(annotation.getSubtype()) ? e_Text : e_Unknown;
    }
}
