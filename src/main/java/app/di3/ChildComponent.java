/*
 * A subcomponent that adds one memoized binding, a SignRequestFactory from WalletServiceModule, on
 * top of a parent ApplicationComponent. On request it packs the parent and itself into a
 * ComponentPair.
 */
package app.di3;

import com.landaza.dex.walletconnect.di.WalletServiceModule;

import sign.SignRequestFactory;

public final class ChildComponent extends CompositeFeatureBase {

    public static final class WalletConnectProvider<T> implements dagger.internal.Provider<T> {
        @Override
        public final T get() {
            return (T) WalletServiceModule.provideSignRequestFactory();
        }
    }

    public final ApplicationComponent parent;

    public final ChildComponent self = this;
    /**
     * Built during field initialization, before the constructor body runs. DoubleCheck makes
     * getSettings return the same factory every time.
     */
    public final dagger.internal.Provider<SignRequestFactory> settingsProvider =
            dagger.internal.DoubleCheck.provider(new WalletConnectProvider<>());

    public ChildComponent(ApplicationComponent parent) {
        this.parent = parent;
    }

    public final ComponentPair createPair() {
        return new ComponentPair(parent, self);
    }

    public final SignRequestFactory getSettings() {
        return settingsProvider.get();
    }
}
