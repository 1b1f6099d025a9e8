/*
 * Routes a method name and an optional parameter map to fixed responses, logging each call when
 * debug output is on. placeOrder always reports success. getOrderHistory parses paging and
 * time-range parameters and maps an order list to field maps. getPosition returns null, and any
 * other name is logged as unsupported and returns null. ShieldOrder supplies the default field map
 * used for each history entry.
 */
package shield;

import android.util.Log;

import com.landaza.util.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShieldBusinessHandler {

    @Nullable
    public final Object handleRequest(
            @NotNull String method,
            @Nullable Map<String, ? extends Object> params) {
        String tag = "ShieldBusinessHandlerImpl";
        // Method names match exactly and are case-sensitive; each handled case returns, so only
        // unmatched names reach the fallback after the switch.
        switch (method) {
            case "placeOrder" -> {
                String message = "placeOrder called with params: " + params;
                if (AppConfig.debugEnabled) {
                    Log.d(tag, message);
                }
                // The result is the immutable map {success=true}, returned whatever params
                // contain.
                return Collections.singletonMap("success", Boolean.TRUE);
            }
            case "getOrderHistory" -> {
                Object pageValue = params != null ? params.get("page") : null;
                // Each value is used only when it is a Number, so a missing key, a string such as
                // "2", or null params falls back to page 1 and 20 rows; fractional values are
                // truncated by intValue.
                int page = pageValue instanceof Number ? ((Number) pageValue).intValue() : 1;
                Object rowsValue = params != null ? params.get("rows") : null;
                int rows = rowsValue instanceof Number ? ((Number) rowsValue).intValue() : 20;
                Object startValue = params != null ? params.get("startTime") : null;
                // The start and end times stay null unless they are supplied as numbers, so an
                // absent range is logged as null.
                Long startTime = startValue instanceof Number ? Long.valueOf(((Number) startValue).longValue()) : null;
                Object endValue = params != null ? params.get("endTime") : null;
                Long endTime = endValue instanceof Number ? Long.valueOf(((Number) endValue).longValue()) : null;
                String message = "getOrderHistory called: page=" + page + ", rows=" + rows + ", startTime=" + startTime + ", endTime=" + endTime;
                if (AppConfig.debugEnabled) {
                    Log.d(tag, message);
                }
                Iterable orderList = EmptyList.INSTANCE;
                // The capacity comes from the list's size, which is 0 for this empty list; with no
                // orders the loop never runs and an empty ArrayList is returned.
                ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderList, 10));
                for (ShieldBusinessHandler.ShieldOrder order : (Iterable<ShieldBusinessHandler.ShieldOrder>) orderList) {
                    // Each order becomes the same five-key map with every value null, whatever the
                    // order holds.
                    result.add(ShieldBusinessHandler.ShieldOrder.getDefaultFields());
                }
                return result;
            }
            case "getPosition" -> {
                Object symbolValue = params != null ? params.get("symbol") : null;
                // A symbol that is not a String is treated as absent, and the call only logs and
                // returns null.
                String symbol = symbolValue instanceof String ? (String) symbolValue : null;
                String message = "getPosition called with symbol: " + symbol;
                if (AppConfig.debugEnabled) {
                    Log.d(tag, message);
                }
                return null;
            }
        }
        String message = "Unsupported method: " + method;
        if (AppConfig.debugEnabled) {
            Log.d(tag, message);
        }
        return null;
    }

    public static final class ShieldOrder {
        @NotNull
        public static Map getDefaultFields() {
            // Builds a map in which orderId, symbol, status, price and quantity all map to null,
            // kept in that insertion order.
            return MapsKt.mapOf(
                    new Pair("orderId", null),
                    new Pair("symbol", null),
                    new Pair("status", null),
                    new Pair("price", null),
                    new Pair("quantity", null)
            );
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ShieldBusinessHandler.ShieldOrder)) return false;
            // ShieldOrder has no fields, so any two instances are equal, which matches the
            // constant hash code and fixed text below.
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @NotNull
        public final String toString() {
            return "ShieldOrder(orderId=null, symbol=null, status=null, price=null, quantity=null)";
        }
    }
}
