// Stand-in for the PDFTron SDK's Widget annotation (vendor repository only): the form field a widget
// annotation belongs to.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.Annot;
import com.pdftron.pdf.Field;

public class Widget extends Annot {
    public Widget(Annot annot) {
        super(annot);
    }

    /** The field with this widget, or null. */
    public Field getField() {
        return findField();
    }
}
