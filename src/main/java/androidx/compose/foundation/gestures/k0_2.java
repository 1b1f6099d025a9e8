package androidx.compose.foundation.gestures;

import app.kline3.KLineIndicators;
import app.wallet.balance.Web3BalanceFetcher;

import blockchain.query.BalanceService;

import com.landaza.dexaccount.account.AccountApi;
import com.landaza.futures.common.utils.EmptyHolder;

import futures.provider.ReferralApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument callbacks and lazy initializers that capture nothing, merged under one
 * class: {@link #a} picks the body.
 */
public final class k0_2 implements Function0 {
    public final int a;

    public k0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 4:
                // The referral requests of ServiceHolder.
                return ReferralApi.INSTANCE;
            case 6:
            case 12:
            case 14:
                // A bottom sheet's own click handler: it only keeps taps from reaching the scrim.
                return Unit.INSTANCE;
            case 16: {
                // ResolverHolder's balance queries (the deposit screen's native and token
                // balances), read through web3j.
                BalanceService.Builder builder = new BalanceService.Builder();
                builder.source = new Web3BalanceFetcher();
                return new BalanceService(builder);
            }
            case 8:
                // The symbol component's placeholder view model.
                return new EmptyHolder();
            case 20:
                // The wallet-login and account requests of AccountHolder.
                return new AccountApi();
            case 26:
            case 29:
                // A callback with nothing to do: the slider's drag hook of the order form, and the
                // wallet kit's (a stand-in) component callback.
                return Unit.INSTANCE;
            case 27:
                // The K-line colour popup's options: the indicator colour names.
                return KLineIndicators.colorNames;
            default:
                throw new IllegalArgumentException("k0_2: no callback of kind " + this.a);
        }
    }
}
