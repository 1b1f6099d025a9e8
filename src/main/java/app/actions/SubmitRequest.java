/*
 * Builds and starts the request that sets a position mode for one symbol, then ties its outcome to
 * StateViewModel. invoke runs setPositionMode on the IO scheduler, delivers it on the main
 * scheduler, and subscribes a BlankObserver carrying the same symbol and flag. TaskRunnable kind 0
 * hides loading once the stream ends. It returns the subscribed observer, or null if the
 * navigator, API or any chain step is null.
 */
package app.actions;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import app.futures.api.FuturesTradeApi;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

public final class SubmitRequest implements Function0 {
    public final String symbol;
    public final StateViewModel viewModel;
    public final boolean enabled;

    public SubmitRequest(StateViewModel viewModel, String symbol, boolean enabled) {
        super();
        this.symbol = symbol;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FutureTradeNavigator navigator = SessionProvider.get();
        if(navigator != null) {
            FuturesTradeApi api = navigator.getBalanceProvider();
            if(api != null) {
                String symbol = this.symbol;
                boolean enabled = this.enabled;
                Observable request = api.setPositionMode(symbol, enabled);
                if(request != null) {
                    Observable scheduled = request.subscribeOn(IoScheduler.get());
                    if(scheduled != null) {
                        scheduled = scheduled.observeOn(MainScheduler.get());
                        if(scheduled != null) {
                            // doFinally runs after success, error or disposal, so loading is
                            // hidden in each case.
                            scheduled = scheduled.doFinally(new TaskRunnable(this.viewModel, 0));
                            if(scheduled != null) {
                                BlankObserver observer = (BlankObserver)scheduled.subscribeWith(new BlankObserver(this.viewModel, symbol, enabled));
                                if(observer != null) {
                                    // Loading is shown only once the chain is subscribed; an early
                                    // null return leaves it as it was.
                                    this.viewModel.showLoading();
                                    return observer;
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }
}
