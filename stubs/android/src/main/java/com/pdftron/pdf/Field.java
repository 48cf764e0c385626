// Stand-in for the PDFTron SDK's Field (vendor repository only): a form field of a PDFDoc, handed on to
// PDFBox for Android's PDField.
package com.pdftron.pdf;

import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDChoice;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDPushButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDRadioButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField;

public class Field {
    // types
    public static final int e_button = 0;
    public static final int e_check = 1;
    public static final int e_radio = 2;
    public static final int e_text = 3;
    public static final int e_choice = 4;
    public static final int e_signature = 5;
    public static final int e_null = 6;
    // flags
    public static final int e_read_only = 0;
    public static final int e_required = 1;
    public static final int e_no_export = 2;

    final PDField field;

    Field(PDField field) {
        this.field = field;
    }

    public boolean isValid() {
        return field != null;
    }

    public String getName() {
        return field.getFullyQualifiedName();
    }

    public String getValueAsString() {
        return field.getValueAsString();
    }

    public boolean getFlag(int flag) {
        switch (flag) {
            case e_read_only:
                return field.isReadOnly();
            case e_required:
                return field.isRequired();
            case e_no_export:
                return field.isNoExport();
            // Any other flag, such as multiline or password, gives false here, whereas the SDK
            // reports those flags from the field.
            default:
                return false;
        }
    }

    public int getType() {
        if (field instanceof PDSignatureField) return e_signature;
        if (field instanceof PDCheckBox) return e_check;
        if (field instanceof PDRadioButton) return e_radio;
        if (field instanceof PDPushButton) return e_button;
        if (field instanceof PDTextField) return e_text;
        if (field instanceof PDChoice) return e_choice;
        return e_null;
    }
}
