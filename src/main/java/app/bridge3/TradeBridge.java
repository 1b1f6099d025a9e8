/*
 * Declares the calls a trade bridge offers: open orders and history as raw lists, event reporting,
 * account and settings lookups, a logging switch, result sending that may throw JSONException,
 * activity launch, cache clearing, initialization with a Context, and refresh.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Context;

import app.boot.DynamicConfigRepository;
import app.notification.PushTopicApi;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public interface TradeBridge {
    ArrayList getOpenOrders();

    void reportEvent(String event, Map params);

    PushTopicApi getAccountInfo();

    void setLoggingEnabled(boolean enabled);

    void sendResult(String key, ArrayList results) throws JSONException;

    void launchActivity(Activity activity, boolean flag);

    void clearCache();

    void initialize(Context context);

    DynamicConfigRepository getSettings();

    void refresh();

    ArrayList getHistory();
}
