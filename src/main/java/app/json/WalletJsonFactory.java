package app.json;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;

import options.DisplayOptions;

/**
 * Builds the wallet API's served kotlinx {@link Json} from a configuring action over the app's
 * {@link DisplayOptions} (JsonWalletRequestHandler's codec, SwitchFunction1 kind 12).
 */
public final class WalletJsonFactory {
    public static Json a(Function1 builderAction) {
        DisplayOptions options = new DisplayOptions();
        builderAction.invoke(options);
        return Json.Default;
    }
}
