/*
 * Builds one report map and dispatches a "SENTRY" event. The map is the caller's entries merged
 * with the fields of a SentryData made from the fixed code 610000 and the reason. Any throwable,
 * including checked JSON errors, escapes unchanged through rethrowUnchecked.
 */
package app.report;

import com.misanor.apm.report.api.EventUploaderRegistry;
import com.landaza.base.ext.ViewExt;
import com.landaza.base.ext.MapTypeToken;
import com.landaza.util.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportSender {
    public static void sendReport(@Nullable String violationReason, @NotNull Map<String, ? extends Object> aftDeposit) {
        try {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Copying into a new LinkedHashMap keeps the caller's entries in insertion order.
            linkedHashMap.putAll(aftDeposit);
            SentryData sentryData = new SentryData(String.valueOf(610000), violationReason);
            // SentryData is turned into a map by a JSON round trip. Because this putAll runs
            // second, its keys replace any same-named keys from aftDeposit.
            linkedHashMap.putAll((Map) ViewExt.getGson().fromJson(JsonUtils.toJson(sentryData), new MapTypeToken().getType()));
            ArrayList injectParamsList = CollectionsKt.arrayListOf(new Map[]{linkedHashMap});
            JSONArray jsonArray = new JSONArray();
            // The list holds a single Map, not a JSONObject, so it takes the toJson branch and is
            // re-parsed into a JSONObject.
            for (Object obj : injectParamsList) {
                if (!(obj instanceof JSONObject)) {
                    String json = JsonUtils.toJson(obj);
                    jsonArray.put(new JSONObject(json));
                } else {
                    jsonArray.put(obj);
                }
            }
            EventUploaderRegistry.dispatchEvent("SENTRY");
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only lets the compiler see that
            // this path ends.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time and T is inferred as RuntimeException at the call
        // site, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
