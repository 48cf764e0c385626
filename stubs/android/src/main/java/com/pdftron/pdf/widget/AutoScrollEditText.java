// Stand-in for the PDFTron SDK's AutoScrollEditText (vendor repository only): the edit text of the PDF
// viewer's free-text tool.
package com.pdftron.pdf.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoScrollEditText extends AppCompatEditText {
    public AutoScrollEditText(Context context) {
        super(context);
    }

    public AutoScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
