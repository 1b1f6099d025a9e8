package kline;

import android.util.Log;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment;
import com.landaza.marketdetail.kline.skyline.SkylineKlinePluginMethodsDelegate;
import app.settings2.StorageManager;
import com.landaza.util.AppConfig;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * handlerId selects the behaviour. 0 answers a boolean; any other id refreshes the order price.
 * Both paths call result.success exactly once.
 */
public final class PluginResultHandler implements Function2 {

    public final SkylinefKlinePlugin plugin;

    public final int handlerId;

    public PluginResultHandler(SkylinefKlinePlugin skylinefKlinePlugin, int i) {
        this.handlerId = i;
        this.plugin = skylinefKlinePlugin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.handlerId) {
            case 0:
                MethodChannel.Result result = (MethodChannel.Result) obj;
                SkylinefKlinePlugin skylinefKlinePlugin = this.plugin;
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate = skylinefKlinePlugin.methodsDelegate;
                // Answers false when no delegate is set. Otherwise it answers the stored flag,
                // which defaults to true when absent.
                boolean z = false;
                if (skylineKlinePluginMethodsDelegate != null) {
                    StorageManager storageManager = StorageManager.Initializer.getInstance();
                    if (storageManager.kvStore.getBoolean("com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT", true)) {
                        z = true;
                    }
                }
                result.success(Boolean.valueOf(z));
                return Unit.INSTANCE;
            default:
                MethodChannel.Result result2 = (MethodChannel.Result) obj;
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate2 = this.plugin.methodsDelegate;
                if (skylineKlinePluginMethodsDelegate2 != null) {
                    // A non-String argument becomes an empty string. It is used only in the debug
                    // log line.
                    String str = obj2 instanceof String ? (String) obj2 : null;
                    String message = "onUpdateOrderPrice: ".concat(str != null ? str : "");
                    if (AppConfig.debugEnabled) {
                        Log.d("SkylineKlinePluginMethodsDelegate", message);
                    }
                    // With no fragment available, nothing is refreshed, but the call is still
                    // answered.
                    BaseSkylineFragment baseSkylineFragment = skylineKlinePluginMethodsDelegate2.fragmentRef.get();
                    if (baseSkylineFragment != null) {
                        baseSkylineFragment.refreshOrderPrice(true);
                    }
                }
                // Success is sent even when no delegate or fragment is present.
                result2.success(null);
                return Unit.INSTANCE;
        }
    }
}
