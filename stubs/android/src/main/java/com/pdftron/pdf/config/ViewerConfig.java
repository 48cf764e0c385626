// Stand-in for the PDFTron SDK's ViewerConfig (vendor repository only): the viewer's options, kept as given.
package com.pdftron.pdf.config;

import java.util.HashMap;
import java.util.Map;

public class ViewerConfig {
    private final Map<String, Boolean> options;

    private ViewerConfig(Map<String, Boolean> options) {
        this.options = options;
    }

    public static class Builder {
        private final Map<String, Boolean> options = new HashMap<>();

        private Builder set(String name, boolean value) {
            options.put(name, value);
            return this;
        }

        public Builder useStandardLibrary(boolean v) { return set("useStandardLibrary", v); }
        public Builder multiTabEnabled(boolean v) { return set("multiTabEnabled", v); }
        public Builder documentEditingEnabled(boolean v) { return set("documentEditingEnabled", v); }
        public Builder longPressQuickMenuEnabled(boolean v) { return set("longPressQuickMenuEnabled", v); }
        public Builder showThumbnailView(boolean v) { return set("showThumbnailView", v); }
        public Builder showBookmarksView(boolean v) { return set("showBookmarksView", v); }
        public Builder showSearchView(boolean v) { return set("showSearchView", v); }
        public Builder showShareOption(boolean v) { return set("showShareOption", v); }
        public Builder showDocumentSettingsOption(boolean v) { return set("showDocumentSettingsOption", v); }
        public Builder showAnnotationToolbarOption(boolean v) { return set("showAnnotationToolbarOption", v); }
        public Builder showCloseTabOption(boolean v) { return set("showCloseTabOption", v); }
        public Builder showAnnotationsList(boolean v) { return set("showAnnotationsList", v); }
        public Builder showDownloadDialog(boolean v) { return set("showDownloadDialog", v); }
        public Builder showSaveCopyOption(boolean v) { return set("showSaveCopyOption", v); }
        public Builder showPrintOption(boolean v) { return set("showPrintOption", v); }
        public Builder restrictDownloadUsage(boolean v) { return set("restrictDownloadUsage", v); }

        /**
         * Options are only copied into a map; in the PDFTron SDK the built config sets which
         * views, menus and editing features the document viewer offers.
         */
        public ViewerConfig build() {
            return new ViewerConfig(new HashMap<>(options));
        }
    }
}
