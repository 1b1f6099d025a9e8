/*
 * Builds and starts the futures balance request for FutureAccountViewModel. Two DepthProvider
 * sources are zipped, run on the IO scheduler and delivered on the main one. The refresh flag is
 * handed to both the subscribe hook and the finally hook, and the combined value goes to the view
 * model's BalanceObserver.
 */
package app.futures.trade;

import androidx.compose.material.n2;

import app.actions.ForwardingHandler;
import app.block.CallbackAdapter;
import app.depth.DepthProvider;
import serviceloader.ServiceLoader2;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.data.beans.FutureBalance;
import com.landaza.dexaccount.conncet.WalletRedirectHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;

import response.ResponseWrapper;

public final class BalanceLoader implements Function0 {
    public final boolean refresh;
    public final FutureAccountViewModel viewModel;

    public BalanceLoader(final boolean refresh, final FutureAccountViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    /**
     * Loads futures balances from two sources and subscribes the view model's BalanceObserver to the zipped result.
     */
    @Override
    public final Object invoke() {
        final int defaultInt = FutureAccountViewModel.DEFAULT_INT;
        // The provider is looked up from the service loader twice, once for each source.
        final io.reactivex.Observable fetchBalances = ServiceLoader2.load(AppContextHolder.getApplication(), DepthProvider.class).getDepth().fetchBalances();
        final io.reactivex.Observable<ResponseWrapper<List<FutureBalance>>> fetchBalancesWrapped = ServiceLoader2.load(AppContextHolder.getApplication(), DepthProvider.class).getDepth().fetchBalancesWrapped();
        // A missing wrapped source is replaced by a 404 response.
        final io.reactivex.Observable balancesWrapped = fetchBalancesWrapped == null ? io.reactivex.Observable.just(new ResponseWrapper<List<FutureBalance>>(null, 404)) : fetchBalancesWrapped;
        final n2 combiner = new n2(12);
        // zip emits only when both sources have emitted, pairing them in order; if either source
        // errors, the zipped stream errors.
        final io.reactivex.Observable zipped = io.reactivex.Observable.zip(fetchBalances, balancesWrapped, new ForwardingHandler(combiner, 20));
        if (zipped == null) {
            return null;
        }
        final io.reactivex.Observable subscribeOn = zipped.subscribeOn(IoScheduler.getScheduler());
        if (subscribeOn == null) {
            return null;
        }
        final io.reactivex.Observable observeOn = subscribeOn.observeOn(MainScheduler.getScheduler());
        if (observeOn == null) {
            return null;
        }
        final FutureAccountViewModel viewModel = this.viewModel;
        final boolean refresh = this.refresh;
        final io.reactivex.Observable doOnSubscribe = observeOn.doOnSubscribe(new CallbackAdapter(new WalletRedirectHandler(2, viewModel, refresh), 29));
        if (doOnSubscribe == null) {
            return null;
        }
        // Kind 1 selects ViewModelRunnable's account branch, which hides loading when refresh is
        // true. doFinally runs after completion, after an error, or on disposal.
        final io.reactivex.Observable doFinally = doOnSubscribe.doFinally(new ViewModelRunnable(1, viewModel, refresh));
        if (doFinally == null) {
            return null;
        }
        // subscribeWith returns the observer it was given, so the caller gets the BalanceObserver
        // back as the subscription's handle.
        return doFinally.subscribeWith(viewModel.new BalanceObserver());
    }
}
