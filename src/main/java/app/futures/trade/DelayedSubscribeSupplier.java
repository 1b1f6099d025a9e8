/*
 * Schedules a delayed fetch of open orders for FuturesPositionViewModel. A timer of delaySeconds
 * is flat-mapped through a StateActionAdapter that wraps ViewModelFunction kind 1, which returns
 * getOrderStream(). The chain runs on the IO scheduler and is observed on the main one. Loading is
 * hidden in doFinally when refresh is set, and results go to OpenOrdersCallback.
 */
package app.futures.trade;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.adapters.StateActionAdapter;
import app.block.CallbackAdapter;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

import com.landaza.dexaccount.conncet.WalletRedirectHandler;

import kotlin.jvm.functions.Function0;

public final class DelayedSubscribeSupplier implements Function0 {
    public final int delaySeconds;
    public final boolean refresh;
    public final FuturesPositionViewModel viewModel;

    public DelayedSubscribeSupplier(final int delaySeconds, final FuturesPositionViewModel viewModel, final boolean refresh) {
        this.delaySeconds = delaySeconds;
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        final Set<String> updateReasons = FuturesPositionViewModel.updateReasons;
        // Observable.timer emits a single 0L after the delay, for example after 3 seconds when
        // delaySeconds is 3; a delay of 0 fires almost at once.
        final io.reactivex.Observable timer = io.reactivex.Observable.timer((long) this.delaySeconds, TimeUnit.SECONDS);
        final FuturesPositionViewModel viewModel = this.viewModel;
        final io.reactivex.Observable flatMap = timer.flatMap(new StateActionAdapter(new ViewModelFunction(viewModel, 1), 26));
        if (flatMap == null) {
            return null;
        }
        final io.reactivex.Observable subscribeOn = flatMap.subscribeOn(IoScheduler.getScheduler());
        if (subscribeOn == null) {
            return null;
        }
        final io.reactivex.Observable observeOn = subscribeOn.observeOn(MainScheduler.getScheduler());
        if (observeOn == null) {
            return null;
        }
        final boolean refresh = this.refresh;
        final io.reactivex.Observable doOnSubscribe = observeOn.doOnSubscribe(new CallbackAdapter(new WalletRedirectHandler(1, viewModel, refresh), 28));
        if (doOnSubscribe == null) {
            return null;
        }
        // Kind 0 selects ViewModelRunnable's position branch, which hides loading only when
        // refresh is true.
        final io.reactivex.Observable doFinally = doOnSubscribe.doFinally(new ViewModelRunnable(0, viewModel, refresh));
        if (doFinally == null) {
            return null;
        }
        return doFinally.subscribeWith(new FuturesPositionViewModel.OpenOrdersCallback(viewModel));
    }
}
