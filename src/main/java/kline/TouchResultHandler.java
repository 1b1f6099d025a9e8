/*
 * Handles two plugin method calls as Function2 callbacks chosen by handlerId, replying through the
 * MethodChannel.Result given first. Id 0 forwards a window display info string to the plugin's
 * methodsDelegate. Any other id parses a JSON touch context and reports a double tap to the
 * current fragment. Both paths reply success(null) once, even when parsing fails or no delegate is
 * set.
 */
package kline;

import com.finance.skylinef.plugin.KlineTouchContext;
import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment;
import com.landaza.marketdetail.kline.skyline.SkylineKlinePluginMethodsDelegate;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class TouchResultHandler implements Function2 {

    public final SkylinefKlinePlugin plugin;

    public final int handlerId;

    public TouchResultHandler(SkylinefKlinePlugin plugin, int handlerId) {
        this.handlerId = handlerId;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke(Object channelResult, Object arguments) {
        switch (this.handlerId) {
            case 0:
                MethodChannel.Result result = (MethodChannel.Result) channelResult;
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate = this.plugin.methodsDelegate;
                if (skylineKlinePluginMethodsDelegate != null) {
                    // Non-String arguments, including null, become an empty string, so the
                    // delegate always receives a non-null value.
                    if (!(arguments instanceof String)) {
                        arguments = null;
                    }
                    String displayInfo = (String) arguments;
                    if (displayInfo == null) {
                        displayInfo = "";
                    }
                    skylineKlinePluginMethodsDelegate.onReceiveWindowDisplayedInfo(displayInfo);
                }
                result.success(null);
                return Unit.INSTANCE;
            default:
                MethodChannel.Result result2 = (MethodChannel.Result) channelResult;
                if (!(arguments instanceof String)) {
                    arguments = null;
                }
                String contextJson = (String) arguments;
                if (contextJson == null) {
                    contextJson = "";
                }
                KlineTouchContext klineTouchContext;
                try {
                    // Expects an object such as {"scene": name, "identifier": text}. Malformed
                    // JSON, an empty string or a missing "scene" key throws JSONException, which
                    // is caught below and yields a null context.
                    JSONObject jSONObject = new JSONObject(contextJson);
                    KlineTouchContext.TouchScene touchScene = null;
                    // First scene whose name matches the "scene" value
                    for (KlineTouchContext.TouchScene scene : KlineTouchContext.TouchScene.values()) {
                        if (scene.name().equals(jSONObject.getString("scene"))) {
                            touchScene = scene;
                            break;
                        }
                    }
                    // A scene value that matches no TouchScene name exactly, case included, also
                    // yields a null context. A missing "identifier" becomes an empty string
                    // through optString.
                    if (touchScene != null) {
                        String optString = jSONObject.optString("identifier");
                        klineTouchContext = new KlineTouchContext(touchScene, optString);
                    } else {
                        klineTouchContext = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    klineTouchContext = null;
                }
                // The double tap is reported even when klineTouchContext is null, so
                // onChartDoubleTap must accept null. The report is skipped only when the delegate
                // or the fragment is missing.
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate2 = this.plugin.methodsDelegate;
                if (skylineKlinePluginMethodsDelegate2 != null) {
                    BaseSkylineFragment baseSkylineFragment = skylineKlinePluginMethodsDelegate2.fragmentRef.get();
                    if (baseSkylineFragment != null) {
                        baseSkylineFragment.onChartDoubleTap(klineTouchContext);
                    }
                }
                result2.success(null);
                return Unit.INSTANCE;
        }
    }
}
