// Stand-in for the PDFTron SDK's AppUtils (vendor repository only): the view needs no set-up here.
package com.pdftron.pdf.utils;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.PDFViewCtrl;

public class AppUtils {
    public static void setupPDFViewCtrl(PDFViewCtrl pdfViewCtrl) throws PDFNetException {
    }
}
