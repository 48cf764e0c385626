// Stand-in for the PDFTron SDK's SDFDoc (vendor repository only): only its save modes are used.
package com.pdftron.sdf;

public class SDFDoc {
    public enum SaveMode {
        INCREMENTAL, REMOVE_UNUSED, LINEARIZED, COMPATIBILITY
    }
}
