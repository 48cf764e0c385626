// Stand-in for js-evaluator-for-android's JsEvaluator (not served): runs a script off the main thread and
// hands its last value (as a string) to the callback on the main thread; handed on to the served Rhino
// engine, interpreted, as Android cannot load generated classes.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import org.mozilla.javascript.Scriptable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JsEvaluator {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsEvaluator(Context context) {
    }

    public void evaluate(String jsCode, JsCallback callback) {
        EXECUTOR.execute(() -> {
            String result;
            try {
                result = run(jsCode);
            } catch (RuntimeException e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                if (callback != null) mainHandler.post(() -> callback.onError(message));
                return;
            }
            if (callback != null) mainHandler.post(() -> callback.onResult(result));
        });
    }

    private static String run(String jsCode) {
        org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
        try {
            rhino.setOptimizationLevel(-1);
            Scriptable scope = rhino.initStandardObjects();
            Object value = rhino.evaluateString(scope, jsCode, "script", 1, null);
            return org.mozilla.javascript.Context.toString(value);
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }
}
