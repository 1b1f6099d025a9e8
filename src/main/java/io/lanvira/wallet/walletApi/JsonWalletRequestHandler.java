/*
 * Serializes wallet payloads to UTF-8 JSON bytes through one shared Json codec built in the
 * constructor. handle encodes the payload to a JSON tree and passes it through sanitize. It then
 * prints the tree and returns the bytes as a successful Kotlin Result. sanitize orders object keys
 * and rejects non-finite numbers, so its errors, like encoding errors, come back as the failure
 * value from PluginBridge.toFailure rather than as a thrown exception.
 */
package io.lanvira.wallet.walletApi;

import app.json.WalletJsonFactory;

import app.bridge.PluginBridge;

import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonWalletRequestHandler implements WalletRequestHandler {

    @NotNull
    public final Json codec;

    public JsonWalletRequestHandler() {
        this.codec = WalletJsonFactory.a(new SwitchFunction1(12));
    }

    // Rebuilds the element recursively and rejects non-finite numbers.
    public static JsonElement sanitize(JsonElement element) {
        if (element instanceof JsonObject) {
            // Object keys are copied out, sorted in natural String order and reinserted into a
            // LinkedHashMap, so the rebuilt object keeps that order at every depth; for example
            // keys b, a come out as a, b.
            Map map = MapsKt.toMap((Map) element);
            List list = CollectionsKt.sorted((Iterable) map.keySet());
            Map sanitized = new LinkedHashMap<>(list.size());
            for (String key : (List<String>) list) {
                sanitized.put(key, sanitize((JsonElement) map.get(key)));
            }
            return new JsonObject(sanitized);
        }
        // Arrays keep their element order; only their members are rebuilt.
        if (element instanceof JsonArray) {
            Iterable iterable = (Iterable) element;
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (JsonElement item : (Iterable<JsonElement>) iterable) {
                list.add(sanitize(item));
            }
            return new JsonArray(list);
        }
        if (!(element instanceof JsonPrimitive)) {
            throw new NoWhenBranchMatchedException();
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // Strings and JsonNull pass unchanged; other literals are parsed as a double, and ones
        // that do not parse, such as true, are also kept.
        if (!primitive.isString() && element != JsonNull.INSTANCE) {
            SerialDescriptor rule = kotlinx.serialization.json.JsonElementKt.getJsonUnquotedLiteralDescriptor();
            Double number = StringsKt.toDoubleOrNull(primitive.getContent());
            if (number != null) {
                double doubleValue = number;
                // Parsing can also overflow: a literal like 1e400 becomes Infinity and is rejected
                // here.
                if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)) {
                    throw new IllegalArgumentException("Non-finite numbers (NaN/Infinity) disallowed: " + number + " in " + element);
                }
            }
        }
        return element;
    }

    @Override
    @NotNull
    public final Object handle(@NotNull KSerializer serializer, WalletApiPayload payload) {
        Json codec = this.codec;
        try {
            Result.Companion companion = Result.Companion;
            JsonElement element = sanitize(codec.encodeToJsonElement(serializer, payload));
            return kotlin.ResultImpls.constructor_impl(codec.encodeToString(JsonElement.Companion.serializer(), element).getBytes(kotlin.text.Charsets.UTF_8));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            return PluginBridge.toFailure(e);
        }
    }
}
