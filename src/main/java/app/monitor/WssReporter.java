/*
 * Builds a JSON record for one WSS connection event. The record holds the URL, the socket type, a
 * result code, the current time, the optional cost, business code and status, and a network type
 * read from the connectivity service. Callers mark omitted optional arguments through a bit mask,
 * which sets them to null first. The record is put into a JSONArray, and then
 * EventUploaderRegistry.dispatchEvent is called with the tag WSS. Any exception, checked or not,
 * leaves the method as thrown through rethrow.
 */
package app.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.misanor.apm.report.api.EventUploaderRegistry;
import com.misanor.apm.report.api.ReportProvider;
import com.landaza.util.ApplicationHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WssReporter {

    /**
     * Only bits 4, 8 and 32 of defaultsMask are read; for example, a mask of 12 nulls both
     * costTime and bizCode. When url is null the method returns before it builds or dispatches
     * anything.
     */
    public static void reportWss(String url, String wsType, Long costTime, String bizCode, String status, int defaultsMask) {
        try {
            // Starts as null because it is assigned only when the second service lookup returns a
            // manager.
            NetworkInfo activeInfo = null;
            // set bits in defaultsMask mark arguments left at their default value
            if ((defaultsMask & 4) != 0) costTime = null;
            if ((defaultsMask & 8) != 0) bizCode = null;
            if ((defaultsMask & 32) != 0) status = null;
            if (url == null) return;
            // The code depends only on whether bizCode is present: null gives 200, and any
            // non-null value gives -10000.
            int code = bizCode == null ? 200 : -10000;
            long currentTimeMillis = System.currentTimeMillis();

            CopyOnWriteArrayList<ReportProvider> eventUploaders = EventUploaderRegistry.eventUploaders;


            final JSONObject json = new JSONObject();
            json.put("u", url);
            json.put("wt", wsType);
            json.put("c", code);
            json.put("d", currentTimeMillis);
            // org.json drops a key whose value is null, so ct, bc and status appear only when set,
            // wt appears only when wsType is non-null, and wt_s is never present.
            json.put("ct", costTime);
            json.put("bc", bizCode);
            json.put("wt_s", null);
            json.put("status", status);
            Context context = ApplicationHolder.getContext();
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name. A null manager skips the
            // ethernet test and falls through to the active-network branch.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo ethernetInfo;
            NetworkInfo.State state;
            String networkType;
            // network type 9 is ethernet
            if (connectivityManager != null && (ethernetInfo = connectivityManager.getNetworkInfo(9)) != null
                    && (state = ethernetInfo.getState()) != null
                    && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                // Ethernet wins whenever it is connected or connecting, even if another network is
                // the active one.
                networkType = "Ethernet";
            } else {
                ConnectivityManager activeManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (activeManager != null) activeInfo = activeManager.getActiveNetworkInfo();
                // An absent or unavailable active network gives Unknown.
                if (activeInfo != null && activeInfo.isAvailable()) {
                    // Type 1 is wifi and type 0 is mobile; any other type gives Unknown.
                    if (activeInfo.getType() == 1) {
                        networkType = "WIFI";
                    } else if (activeInfo.getType() == 0) {
                        // mobile network, classified by its subtype
                        switch (activeInfo.getSubtype()) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                            case 16:
                                networkType = "2G";
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = "3G";
                                break;
                            case 13:
                            case 18:
                                // For example, subtype 13 gives 4G.
                                networkType = "4G";
                                break;
                            default:
                                // Unlisted subtypes fall back to the subtype name: only the three
                                // listed names, compared ignoring case, give 3G, and a null or
                                // empty name gives Unknown.
                                String subtypeName = activeInfo.getSubtypeName();
                                if (!TextUtils.isEmpty(subtypeName) && (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                        || subtypeName.equalsIgnoreCase("WCDMA")
                                        || subtypeName.equalsIgnoreCase("CDMA2000"))) {
                                    networkType = "3G";
                                } else {
                                    networkType = "Unknown";
                                }
                                break;
                        }
                    } else {
                        networkType = "Unknown";
                    }
                } else {
                    networkType = "Unknown";
                }
            }
            // network is always written, as one of Ethernet, WIFI, 2G, 3G, 4G or Unknown.
            json.put("network", networkType);
            json.put("t", "WSS");
            Unit unit = Unit.INSTANCE;

            JSONArray extMsg = new JSONArray();
            extMsg.put(json);
            EventUploaderRegistry.dispatchEvent("WSS");
        } catch (Throwable throwable) {
            // A JSONException from put, or a runtime error, propagates as it is, and any failure
            // before the dispatch call skips that call.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original object is
        // thrown. The declared return type exists only so that callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
