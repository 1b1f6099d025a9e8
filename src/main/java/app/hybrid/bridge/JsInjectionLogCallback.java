/*
 * Receives the result of the bridge script that EvaluateOrInflateTask evaluates and ignores the
 * returned value. Only when AppConfig.debugEnabled is set, it logs the injected class name under
 * the owning BardWebViewClient's tag.
 */
package app.hybrid.bridge;

import android.util.Log;
import android.webkit.ValueCallback;

import androidx.compose.animation.core.u0_2;

import com.landaza.util.AppConfig;

public final class JsInjectionLogCallback implements ValueCallback<String> {
    public final BardWebViewClient owner;
    public final String javaClass;

    public JsInjectionLogCallback(BardWebViewClient owner, String javaClass) {
        this.owner = owner;
        this.javaClass = javaClass;
    }

    @Override
    public final void onReceiveValue(String jsValue) {
        String tag = owner.tag;
        String concat = u0_2.m("Bridge JS injected for: ", javaClass);
        if (AppConfig.debugEnabled) {
            Log.d(tag, concat);
        }
    }
}
