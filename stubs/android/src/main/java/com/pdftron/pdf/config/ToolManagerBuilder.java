// Stand-in for the PDFTron SDK's ToolManagerBuilder (vendor repository only): makes a ToolManager for a view.
package com.pdftron.pdf.config;

import androidx.fragment.app.FragmentActivity;

import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.tools.ToolManager;

public class ToolManagerBuilder {
    private boolean usePressureSensitiveSignatures;

    private ToolManagerBuilder() {
    }

    public static ToolManagerBuilder from() {
        return new ToolManagerBuilder();
    }

    public ToolManagerBuilder setUsePressureSensitiveSignatures(boolean use) {
        usePressureSensitiveSignatures = use;
        return this;
    }

    public ToolManager build(FragmentActivity activity, PDFViewCtrl pdfViewCtrl) {
        return new ToolManager(pdfViewCtrl);
    }
}
