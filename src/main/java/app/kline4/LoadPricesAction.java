package app.kline4;

import io.reactivex.p_2;

import app.actions.ViewModelRunnable;

import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;
import mappers.ResponseMapper;
import schedulers.IoScheduler;

/**
 * Builds and starts the price load: it maps the response on the IO scheduler, delivers results on
 * the main scheduler and marks loading.
 */
public final class LoadPricesAction implements Function0 {
    public final p_2 source;
    public final KlineViewModel viewModel;
    public final int type;
    public final boolean enabled;

    public LoadPricesAction(p_2 source, KlineViewModel viewModel, int type, boolean enabled) {
        this.source = source;
        this.viewModel = viewModel;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        p_2 source = this.source;
        // Without a source nothing is subscribed and the loading state is left unchanged.
        if (source == null) {
            return null;
        }
        KlineViewModel klineViewModel = this.viewModel;
        ResponseMapper mapper = new ResponseMapper(klineViewModel, 21);
        p_2 mapped = source.map(new MappingFunction(mapper, 0));
        if (mapped == null) {
            return null;
        }
        p_2 subscribeOn = mapped.subscribeOn(IoScheduler.get());
        if (subscribeOn == null) {
            return null;
        }
        p_2 observeOn = subscribeOn.observeOn(MainScheduler.get());
        if (observeOn == null) {
            return null;
        }
        p_2 terminated = observeOn.doOnTerminate(new ViewModelRunnable(klineViewModel, 4));
        if (terminated == null) {
            return null;
        }
        KlineLoadCallback callback = (KlineLoadCallback) terminated.subscribeWith(new KlineLoadCallback(this.type, klineViewModel, this.enabled));
        if (callback == null) {
            return null;
        }
        // Loading is set true only after subscribing succeeds; every earlier null step returns
        // null without touching it.
        klineViewModel._loadingState.setValue(Boolean.TRUE);
        return callback;
    }
}
