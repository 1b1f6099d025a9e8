/*
 * Pulls a signature or transaction string out of a bridge value that is either a JSON object or
 * loose "key=value" text. Each public method first trims the value and, if it starts with "{",
 * parses it with JSONObject and reads the named field. When that parse fails or yields an empty
 * field, it falls back to the extractJsonValue text scan; a parse error is caught, never thrown.
 */
package app.dapp;

import app.bridge.PluginBridge;

import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.text.s_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class DappJsonParser {
    /**
     * Returns a non-empty JSON "signature" field when there is one. Otherwise, if the raw text
     * holds both "signature=" and "}", it returns the scanned value or "". In any other case it
     * returns the input unchanged.
     */
    @NotNull
    public static final String extractSignature(@NotNull String bridgeValue) {
        String trimmed = StringsKt.trim(bridgeValue).toString();
        if (StringsKt.startsWith(trimmed, "{", false)) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = kotlin.ResultImpls.constructor_impl(new JSONObject(trimmed).optString("signature"));
            } catch (Throwable e) {
                Result.Companion companion2 = Result.Companion;
                result = PluginBridge.toFailure(e);
            }
            String signature = null;
            // A parse failure becomes null here, so malformed JSON falls through to the text scan
            // instead of escaping as an exception.
            String parsed = (String) (kotlin.ResultImpls.isFailure_impl(result) ? null : result);
            if (parsed != null) {
                // optString gives "" for a missing key, so an empty result counts as absent and
                // the text scan still gets a chance.
                if (parsed.length() > 0) {
                    signature = parsed;
                }
                if (signature != null) {
                    return signature;
                }
            }
        }
        if (StringsKt.contains(bridgeValue, "signature=", false) && StringsKt.contains(bridgeValue, "}", false)) {
            String extracted = extractJsonValue(bridgeValue, "signature");
            // When the scan finds nothing, an empty string is returned rather than the raw input,
            // unlike the final fallback below.
            String signature = extracted != null ? extracted : "";
            if (signature.length() == 0 && AppConfig.debugEnabled) {
                b1_2.e("DappExt", "extraSignature: extracted empty signature from: " + bridgeValue);
            }
            return signature;
        }
        return bridgeValue;
    }

    /**
     * Returns null unless the trimmed value starts with "{". Otherwise it returns a non-empty JSON
     * "transaction" field, or else the "transaction=" scan of the trimmed text, which may itself
     * be null.
     */
    @Nullable
    public static final String extractTransaction(@NotNull String bridgeValue) {
        String trimmed = StringsKt.trim(bridgeValue).toString();
        if (!StringsKt.startsWith(trimmed, "{", false)) {
            return null;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultImpls.constructor_impl(new JSONObject(trimmed).optString("transaction"));
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = PluginBridge.toFailure(e);
        }
        String parsed = (String) (kotlin.ResultImpls.isFailure_impl(result) ? null : result);
        if (parsed != null) {
            String transaction = parsed;
            if (parsed.length() <= 0) {
                transaction = null;
            }
            if (transaction != null) {
                return transaction;
            }
        }
        // Reached when the JSON parse failed or the field was missing or empty.
        return extractJsonValue(trimmed, "transaction");
    }

    // Reads the value after "key=" up to the next ',' or '}'.
    public static final String extractJsonValue(String text, String key) {
        String prefix = key + '=';
        int index = s_2.D(text, prefix, 0, false, 6);
        if (index < 0) {
            return null;
        }
        String value = StringsKt.trim(s_2.a0(s_2.a0(text.substring(prefix.length() + index), ","), "}")).toString();
        // A value that is blank after trimming becomes null, so callers get null both for a
        // missing key and for an empty value.
        if (value.length() <= 0) {
            value = null;
        }
        return value;
    }
}
