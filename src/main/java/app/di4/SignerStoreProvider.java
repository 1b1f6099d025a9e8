/*
 * Variant 0 builds the preferences-backed holder for user signer keys. Variant 1 returns the
 * concrete auth session data store through lazyCache, with MfaServiceProvider2 variant 2 as its
 * builder. Any other value, 2 in the container, returns the container's existing webViewHandler
 * instead of building anything.
 */
package app.di4;

import android.app.Application;

import androidx.datastore.preferences.core.b_2;

import com.landaza.launcher.activities.share.SharePageActionRouter;
import com.landaza.notification.SdkCallbackDispatcher;

import app.futures.helpers.ActionDispatcher;

import io.lanvira.auth.persistence.RealAuthSessionDataStore;
import io.lanvira.wallet.nativesigner.UserSignerKeyDataStoreHolder;

import kotlin.jvm.functions.Function0;

import app.datastore.corruption.FunctionCorruptionHandler;

// Builds signer key storage, the auth session store or hands out the web view handler, by variant.
public final class SignerStoreProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public SignerStoreProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Application application = this.container.application;

                ActionDispatcher actionDispatcher = new ActionDispatcher(application, 4);
                SdkCallbackDispatcher sdkCallbackDispatcher = new SdkCallbackDispatcher(13);

                // Unlike the analytics and auth session stores, the corruption handler here wraps
                // an SdkCallbackDispatcher, not a GridStateHandler.
                FunctionCorruptionHandler functionCorruptionHandler = new FunctionCorruptionHandler(sdkCallbackDispatcher);

                return new UserSignerKeyDataStoreHolder(b_2.b(functionCorruptionHandler, new SharePageActionRouter(actionDispatcher, 29)));
            case 1:
                ServiceContainer serviceContainer = this.container;
                // LazyServiceProvider variant 1 reaches this under the AuthSessionDataStore key,
                // so this second lookup fills the RealAuthSessionDataStore key as well.
                return (RealAuthSessionDataStore) serviceContainer.lazyCache.getOrCreate(
                        "io.lanvira.auth.persistence.RealAuthSessionDataStore",
                        new MfaServiceProvider2(serviceContainer, 2)
                );
            default:
                // Returned as is: the Lazy from createWalletWebViewLazy and LazyServiceProvider
                // variant 2 both end up with this same handler object.
                return this.container.webViewHandler;
        }
    }
}
