// Stand-in for the PDFTron SDK's PDFNetException (vendor repository only): an error of the document model.
package com.pdftron.common;

public class PDFNetException extends Exception {
    public PDFNetException(String message, Throwable cause) {
        super(message, cause);
    }
}
