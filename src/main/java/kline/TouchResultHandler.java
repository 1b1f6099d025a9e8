package kline;

import com.finance.skylinef.plugin.KlineTouchContext;
import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment;
import com.landaza.marketdetail.kline.skyline.SkylineKlinePluginMethodsDelegate;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * handlerId 0 forwards window display info. Any other id parses a touch context from JSON and
 * reports a double click.
 */
public final class TouchResultHandler implements Function2 {

    public final SkylinefKlinePlugin plugin;

    public final int handlerId;

    public TouchResultHandler(SkylinefKlinePlugin skylinefKlinePlugin, int i) {
        this.handlerId = i;
        this.plugin = skylinefKlinePlugin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.handlerId) {
            case 0:
                MethodChannel.Result result = (MethodChannel.Result) obj;
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate = this.plugin.methodsDelegate;
                if (skylineKlinePluginMethodsDelegate != null) {
                    // A non-String argument is treated as an empty string.
                    if (!(obj2 instanceof String)) {
                        obj2 = null;
                    }
                    String str = (String) obj2;
                    if (str == null) {
                        str = "";
                    }
                    skylineKlinePluginMethodsDelegate.onReceiveWindowDisplayedInfo(str);
                }
                // Always answered, whether or not a delegate is set.
                result.success(null);
                return Unit.INSTANCE;
            default:
                MethodChannel.Result result2 = (MethodChannel.Result) obj;
                if (!(obj2 instanceof String)) {
                    obj2 = null;
                }
                String str2 = (String) obj2;
                if (str2 == null) {
                    str2 = "";
                }
                KlineTouchContext klineTouchContext;
                try {
                    // Empty or malformed JSON, or a missing "scene" key, throws. The exception is
                    // caught and the context becomes null.
                    JSONObject jSONObject = new JSONObject(str2);
                    KlineTouchContext.TouchScene touchScene = null;
                    // First scene whose name matches the "scene" value
                    for (KlineTouchContext.TouchScene scene : KlineTouchContext.TouchScene.values()) {
                        // Matches the constant name exactly, case-sensitive. An unknown scene
                        // gives a null context.
                        if (scene.name().equals(jSONObject.getString("scene"))) {
                            touchScene = scene;
                            break;
                        }
                    }
                    if (touchScene != null) {
                        // optString yields an empty string when "identifier" is absent.
                        String optString = jSONObject.optString("identifier");
                        klineTouchContext = new KlineTouchContext(touchScene, optString);
                    } else {
                        klineTouchContext = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    klineTouchContext = null;
                }
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate2 = this.plugin.methodsDelegate;
                if (skylineKlinePluginMethodsDelegate2 != null) {
                    BaseSkylineFragment baseSkylineFragment = skylineKlinePluginMethodsDelegate2.fragmentRef.get();
                    if (baseSkylineFragment != null) {
                        // Receives null when parsing failed or the scene was unknown, so it must
                        // accept null.
                        baseSkylineFragment.onChartDoubleTap(klineTouchContext);
                    }
                }
                result2.success(null);
                return Unit.INSTANCE;
        }
    }
}
