/*
 * Supplies three Rx streams as a PriceStreamSource: strings from the USDF info fetch, the result
 * of FuturesAssetApi.getMaxWithdrawAmount for a pair, and strings from the latest asBNB APR. The
 * symbols and status calls each resolve a lazily held source, then filter and map it through
 * wrapped callback objects, and return the chain for the caller to subscribe to.
 */
package app.provider3;

import app.assets2.ThreadPoolHolder;
import app.assets2.UsdfRepository;
import app.callbacks2.TaggedCallback;
import vallenor.EndpointsHolder;
import app.leverage.CallbackAdapter;
import app.locator.entity.PriceStreamSource;

import com.landaza.dexasset.lista.AsBNBApyApi;
import com.landaza.dexasset.lista.SwapLazyHolder;
import com.valtatix.android.sdk.storage.data.dao.g0_2;
import com.valtatix.appkit.ui.routes.connect.ConnectDispatchFunction;
import com.valtatix.sign.engine.use_case.calls.n_2;

import io.ActionConsumer;
import io.lanvira.auth.mfa.MfaFunctionDispatcher;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

public class ApyProvider implements PriceStreamSource {
    @Override
    @Nullable
    public Observable<String> streamSymbols() {
        // Only items passing the TaggedCallback filter reach the CallbackAdapter mapper, which
        // turns each one into the emitted String.
        Observable repository = ((UsdfRepository) ThreadPoolHolder.lazyValue.getValue()).fetchUsdfInfo();
        n_2 predicate = new n_2(15);
        Observable filtered = repository.filter(new TaggedCallback(predicate, 1));
        g0_2 mapper = new g0_2(19);
        Observable<String> mapped = filtered.map(new CallbackAdapter(mapper, 11));
        return mapped;
    }

    @Override
    @Nullable
    public Observable<ResponseWrapper<String>> streamTicker(@NotNull String tradingPair) {
        // Delegates to the asset API over the shared endpoints holder's paths (FuturesAssetApi, as
        // SwapActivity and the margin panel ask it): the asset's max withdraw amount.
        return new futures.FuturesAssetApi().getMaxWithdrawAmount(tradingPair);
    }

    @Override
    @Nullable
    public Observable<String> streamStatus() {
        // The result of getAsBnbLatestApr is converted with toObservable so it can go through the
        // same filter and map steps as streamSymbols.
        Observable repository = ((AsBNBApyApi) SwapLazyHolder.lazySecond.getValue()).getAsBnbLatestApr().toObservable();
        MfaFunctionDispatcher predicate = new MfaFunctionDispatcher(7);
        Observable filtered = repository.filter(new app.trade.ui3.CallbackAdapter(predicate, 4));
        ConnectDispatchFunction mapper = new ConnectDispatchFunction(11);
        Observable<String> mapped = filtered.map(new ActionConsumer(mapper, 9));
        return mapped;
    }
}
