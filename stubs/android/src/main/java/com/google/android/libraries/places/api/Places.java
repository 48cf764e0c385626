// Stand-in for the Google Places SDK's Places (the served 6.x lacks initialize(Context, String); Places is
// a key-bound Google service): keeps the API key so the app starts; no Google service is reached.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
