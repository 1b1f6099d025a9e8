/*
 * Handles two plugin method calls as Function2 callbacks, choosing the behaviour by handlerId and
 * answering through the MethodChannel.Result passed as the first argument. Id 0 replies with a
 * stored boolean. Every other id logs an order-price update and asks the current fragment to
 * refresh. Both paths reply once with success and return Unit.
 */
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

public final class PluginResultHandler implements Function2 {

    public final SkylinefKlinePlugin plugin;

    public final int handlerId;

    public PluginResultHandler(SkylinefKlinePlugin plugin, int handlerId) {
        this.handlerId = handlerId;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke(Object channelResult, Object arguments) {
        switch (this.handlerId) {
            case 0:
                MethodChannel.Result result = (MethodChannel.Result) channelResult;
                SkylinefKlinePlugin skylinefKlinePlugin = this.plugin;
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate = skylinefKlinePlugin.methodsDelegate;
                // Stays false when the plugin has no methodsDelegate. Otherwise it takes the
                // boolean stored under this key, which defaults to true when the key was never
                // written.
                boolean tapToShowAbstract = false;
                if (skylineKlinePluginMethodsDelegate != null) {
                    StorageManager storageManager = StorageManager.Initializer.getInstance();
                    if (storageManager.kvStore.getBoolean("com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT", true)) {
                        tapToShowAbstract = true;
                    }
                }
                result.success(Boolean.valueOf(tapToShowAbstract));
                return Unit.INSTANCE;
            default:
                MethodChannel.Result result2 = (MethodChannel.Result) channelResult;
                SkylineKlinePluginMethodsDelegate skylineKlinePluginMethodsDelegate2 = this.plugin.methodsDelegate;
                if (skylineKlinePluginMethodsDelegate2 != null) {
                    // A non-String argument, including null, becomes null here and an empty suffix
                    // in the log line, giving "onUpdateOrderPrice: ".
                    String orderPrice = arguments instanceof String ? (String) arguments : null;
                    String message = "onUpdateOrderPrice: ".concat(orderPrice != null ? orderPrice : "");
                    if (AppConfig.debugEnabled) {
                        Log.d("SkylineKlinePluginMethodsDelegate", message);
                    }
                    // get() returns null when no fragment is held, and then nothing is refreshed.
                    // The price text is not passed to refreshOrderPrice.
                    BaseSkylineFragment baseSkylineFragment = skylineKlinePluginMethodsDelegate2.fragmentRef.get();
                    if (baseSkylineFragment != null) {
                        baseSkylineFragment.refreshOrderPrice(true);
                    }
                }
                result2.success(null);
                return Unit.INSTANCE;
        }
    }
}
