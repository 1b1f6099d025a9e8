/*
 * Builds, starts and returns one K-line load when invoked. The source's emissions are mapped
 * through the view model's kind-21 adapter on the IO scheduler and delivered on the main thread. A
 * KlineLoadCallback carrying the type and enabled flag subscribes to the result. A view-model
 * runnable fires when the stream ends, and the loading flag is raised last.
 */
package app.kline4;

import io.reactivex.Observable;

import app.actions.ViewModelRunnable;
import app.kline4.KlineViewModel.KlineLoadCallback;

import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;
import jx.CallbackAdapter;
import schedulers.IoScheduler;

public final class LoadPricesAction implements Function0 {
    public final Observable source;
    public final KlineViewModel viewModel;
    public final int type;
    public final boolean enabled;

    public LoadPricesAction(Observable source, KlineViewModel viewModel, int type, boolean enabled) {
        this.source = source;
        this.viewModel = viewModel;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Observable source = this.source;
        // A null source means nothing is loaded: the method returns null without touching the
        // loading state.
        if (source == null) {
            return null;
        }
        KlineViewModel klineViewModel = this.viewModel;
        // Kind 21 parses the K-line answer into candles (KlineViewModel.parseKlines).
        CallbackAdapter mapper = new CallbackAdapter(klineViewModel, 21);
        Observable mapped = source.map(new MappingFunction(mapper, 0));
        if (mapped == null) {
            return null;
        }
        Observable subscribeOn = mapped.subscribeOn(IoScheduler.get());
        if (subscribeOn == null) {
            return null;
        }
        Observable observeOn = subscribeOn.observeOn(MainScheduler.get());
        if (observeOn == null) {
            return null;
        }
        // doOnTerminate runs on both completion and error, so the kind-4 view-model action fires
        // whichever way the load ends, on the main thread after observeOn.
        Observable terminated = observeOn.doOnTerminate(new ViewModelRunnable(klineViewModel, 4));
        if (terminated == null) {
            return null;
        }
        KlineLoadCallback callback = (KlineLoadCallback) terminated.subscribeWith(new KlineLoadCallback(this.type, klineViewModel, this.enabled));
        if (callback == null) {
            return null;
        }
        // LiveData.setValue must run on the main thread, so invoke itself must be called there.
        // Loading is set only once subscription has succeeded, and results still arrive later
        // through the main scheduler.
        klineViewModel.getLoadingState().setValue(Boolean.TRUE);
        return callback;
    }
}
