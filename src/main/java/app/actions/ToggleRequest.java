/*
 * Builds and starts the hedge-mode request and ties its outcome to StateViewModel. invoke passes
 * the flag to setHedgeMode, subscribes on the IO scheduler and observes on the main scheduler. It
 * then subscribes a BooleanObserver with the same flag and returns it, or null if the navigator,
 * API or any chain step is null.
 */
package app.actions;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import app.futures.api.FuturesTradeApi;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

public final class ToggleRequest implements Function0 {
    public final boolean enabled;
    public final StateViewModel viewModel;

    public ToggleRequest(StateViewModel viewModel, boolean enabled) {
        super();
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FutureTradeNavigator navigator = SessionProvider.get();
        if(navigator != null) {
            FuturesTradeApi api = navigator.getBalanceProvider();
            if(api != null) {
                boolean enabled = this.enabled;
                Observable request = api.setHedgeMode(enabled);
                if(request != null) {
                    Observable scheduled = request.subscribeOn(IoScheduler.get());
                    if(scheduled != null) {
                        scheduled = scheduled.observeOn(MainScheduler.get());
                        if(scheduled != null) {
                            // doOnTerminate runs on success or error but not on disposal, so
                            // hideLoading through ViewModelRunnable kind 0 is skipped if the
                            // subscription is disposed first.
                            scheduled = scheduled.doOnTerminate(new ViewModelRunnable(this.viewModel, 0));
                            if(scheduled != null) {
                                BooleanObserver observer = (BooleanObserver)scheduled.subscribeWith(new BooleanObserver(this.viewModel, enabled));
                                if(observer != null) {
                                    // showLoading runs only after subscribeWith has returned the
                                    // observer; an early null return leaves loading as it was.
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
