/*
 * Registers the stored push token with the server after login. onUserLogin reads the token from
 * the key-value store and starts a request for the user's subscribed topics, delivered on the main
 * thread. It then calls uploadToken, which posts the token on the IO scheduler. The static
 * fcmSubscription holds the latest upload, and each uploadToken call disposes the previous one
 * first.
 */
package app.pricealert2;

import android.util.Log;

import app.bridge3.ServiceLocator;
import app.bridge3.TradeBridge;
import app.domain.UrlBuilder;
import app.notification.PushTopicApi;
import app.notification.VoidRequest;
import app.settings2.StorageManager;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.ext.ContextUtils;
import com.landaza.data.beans.SubscribedTopic;
import com.landaza.network.NetworkClient;
import com.landaza.notification.SdkCallbackDispatcher;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.StringExt;
import com.valtatix.android.sdk.storage.data.dao.s_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.sentry.android.core.b1_2;

import java.util.Collections;
import java.util.List;

import lanvira.CallbackAdapter;
import response.ResponseWrapper;
import schedulers.IoScheduler;

public final class FcmTokenManager {

    public static Disposable fcmSubscription;

    /**
     * Shared instance; both methods are static, and the instance holds no state of its own.
     */
    public static final FcmTokenManager INSTANCE = new FcmTokenManager();


    public static void onUserLogin() {
        String token = StorageManager.Initializer.getInstance().kvStore.getString("fcm_token", null);

        // A token that fails StringExt.isValidString is handled like a missing one, so login stops
        // here without any upload.
        if (!StringExt.isValidString(token)) {
            token = null;
        }
        if (token == null) {
            if (AppConfig.debugEnabled) b1_2.e("FcmTokenManager", "onUserLogin: FCM token not available yet");
            return;
        }
        if (AppConfig.debugEnabled) Log.d("FcmTokenManager", "onUserLogin: registering token to server");
        TradeBridge tradeService = ServiceLocator.findService(AppContextHolder.getApplication());
        // Each lookup may be null, and a null at any step skips the topic request without stopping
        // the token upload below.
        PushTopicApi accountService = tradeService != null
                ? tradeService.getAccountInfo()
                : null;
        Observable<ResponseWrapper<List<SubscribedTopic>>> topicsRequest = accountService != null
                ? accountService.getSubscribedTopics()
                : null;

        Observable topicsOnMain = topicsRequest != null
                ? ContextUtils.applyIoToMain(topicsRequest)
                : null;
        // PriceAlertSubscriber receives the topic list; this request runs independently of the
        // upload started next.
        if (topicsOnMain != null) topicsOnMain.subscribeWith(new PriceAlertSubscriber());

        uploadToken(token);
    }

    public static void uploadToken(String token) {
        Disposable watcher = fcmSubscription;
        // Disposing the previous upload first means at most one registration is tracked at any
        // time.
        if (watcher != null) watcher.dispose();

        TradeBridge tradeService = ServiceLocator.findService(AppContextHolder.getApplication());

        PushTopicApi accountService = tradeService != null
                ? tradeService.getAccountInfo()
                : null;
        if (accountService != null) {
            NetworkClient client;
            // When instance is still null it is read again under NetworkClient.lock; either way
            // the result is passed on as it is, null included.
            if (NetworkClient.instance == null) {
                synchronized (NetworkClient.lock) {
                    client = NetworkClient.instance;
                }
            } else {
                client = NetworkClient.instance;
            }

            Observable scheduled = null;
            String url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/token/register");
            // Posts {"token": token} as JSON with the login token; null when logged out.
            Observable request = NetworkClient.postJsonLoggedInBodyDefault(
                    client,
                    url,
                    null,
                    Collections.singletonMap("token", token),
                    new VoidRequest().getType(),
                    18
            );
            // A null request leaves scheduled null, which then stores a null fcmSubscription.
            if (request != null) scheduled = request.subscribeOn(IoScheduler.io());
            fcmSubscription = scheduled != null
                    ? scheduled.subscribe(
                    new CallbackAdapter(new SdkCallbackDispatcher(16), 27),
                    new com.landaza.dexasset.deposit.viewmodel.CallbackAdapter(25, new s_2(17)))
                    : null;
        } else {

            // With no account service nothing is posted, and the disposed watcher is not kept.
            fcmSubscription = null;
        }
    }
}
