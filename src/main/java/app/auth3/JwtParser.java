/*
 * Turns a compact token into a Jwt2: parse hands the token and a dot delimiter to s_2.T, requires
 * three resulting pieces, runs decodeSegment on the first two and keeps the third as raw text.
 * decodeSegment maps the Base64url alphabet to the standard one, pads the text, decodes it and
 * parses the bytes as JSON with the parser held in jsonLazy.
 */
package app.auth3;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import androidx.compose.foundation.text.a4_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.encoding.Base64;
import kotlin.text.r_2;
import kotlin.text.s_2;

import org.jetbrains.annotations.NotNull;

/**
 * Splits a JWT into its header, payload and signature and decodes the primitive
 * claims of the header and the payload.
 *
 * The signature is not verified, so the decoded claims must not be trusted on
 * their own.
 */
public final class JwtParser {
    /**
     * Created on the first getValue call and then reused by every later decodeSegment call on this
     * instance.
     */
    @NotNull
    public final Lazy jsonLazy = LazyKt.lazy(new a4_2(28));

    public JwtParser() {
    }

    public final Map<String, JsonPrimitive> decodeSegment(final String segment) {
        final String normalized = segment.replace('-', '+').replace('_', '/');
        final int l = segment.length();

        // Pads to a multiple of four: a 10-character segment gives 10 % 4 = 2, so padding is 2 and
        // the target length is 12, while a 12-character segment needs none.
        final int padding = ((l % 4) == 0) ? 0 : (4 - (l % 4));
        final String padded = s_2.J(normalized, l + padding, '=');

        final String json = r_2.n(Base64.Default.decode(padded, 0, padded.length()));
        final Json parser = (Json) jsonLazy.getValue();
        final JsonElement root = parser.decodeFromString(JsonElementSerializer.INSTANCE, json);

        // A segment whose JSON is an array or a bare primitive yields an empty map.
        if (!(root instanceof JsonObject)) return MapsKt.emptyMap();

        final Map<String, JsonPrimitive> out = new LinkedHashMap<>();

        for (final Map.Entry<String, JsonElement> entryAny : ((Map<String, JsonElement>) root).entrySet()) {
            final String key = entryAny.getKey();
            final JsonElement value = entryAny.getValue();

            // Nested objects and arrays are dropped, so only primitive claims reach the result.
            if (value instanceof JsonPrimitive) {
                out.put(key, (JsonPrimitive) value);
            }
        }

        return out;
    }

    @NotNull
    public final Jwt2 parse(@NotNull final String token) {
        final List<String> parts = s_2.T(token, new String[]{"."}, 6);
        if (parts.size() != 3) {
            throw new IllegalArgumentException("Invalid JWT format: expected 3 parts");
        }

        return new Jwt2(
                parts.get(2),
                decodeSegment(parts.get(0)),
                decodeSegment(parts.get(1))
        );
    }
}
