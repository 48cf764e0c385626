// Stand-in for the PDFTron SDK's ToolManager (vendor repository only; annotation tools belong to the
// renderer, which is not rebuilt): keeps the annotation listeners; no annotation tool runs, so none is told.
package com.pdftron.pdf.tools;

import android.os.Bundle;

import com.pdftron.pdf.Annot;
import com.pdftron.pdf.PDFViewCtrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ToolManager {
    public interface AnnotationModificationListener {
        void onAnnotationsAdded(Map<Annot, Integer> annots);

        void onAnnotationsPreModify(Map<Annot, Integer> annots);

        void onAnnotationsModified(Map<Annot, Integer> annots, Bundle extra);

        void onAnnotationsPreRemove(Map<Annot, Integer> annots);

        void onAnnotationsRemoved(Map<Annot, Integer> annots);

        void onAnnotationsRemovedOnPage(int pageNum);

        void annotationsCouldNotBeAdded(String errorMessage);
    }

    private final PDFViewCtrl pdfViewCtrl;
    private final List<AnnotationModificationListener> listeners = new ArrayList<>();

    public ToolManager(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
    }

    public void addAnnotationModificationListener(AnnotationModificationListener listener) {
        listeners.add(listener);
    }

    public void deselectAll() {
    }
}
