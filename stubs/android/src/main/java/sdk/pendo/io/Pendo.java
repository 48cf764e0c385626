// Stand-in for the Pendo analytics SDK (not served; an analytics service): keeps the app key and the
// current session's visitor and account, and sends nothing.
package sdk.pendo.io;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Pendo {
    private static String appKey;
    private static String visitorId;
    private static String accountId;
    private static Map<String, Object> visitorData = new HashMap<>();
    private static Map<String, Object> accountData = new HashMap<>();

    private Pendo() {
    }

    public static synchronized void setup(Application application, String key, Object initParams, Object options) {
        appKey = key;
    }

    public static synchronized void startSession(String visitor, String account, Map<String, Object> visitorFields,
                                                 Map<String, Object> accountFields) {
        visitorId = visitor;
        accountId = account;
        visitorData = visitorFields == null ? new HashMap<>() : new HashMap<>(visitorFields);
        accountData = accountFields == null ? new HashMap<>() : new HashMap<>(accountFields);
        Log.d("Pendo", "session for visitor " + visitor + ", account " + account + (appKey == null ? " before setup" : ""));
    }
}
