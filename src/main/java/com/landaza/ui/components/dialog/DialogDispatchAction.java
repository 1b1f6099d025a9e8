/*
 * The one flag field means something different per kind. For kind 0 it gates the callback. For
 * kind 1 it goes into both the subscribe handler and the finally handler. For other kinds it is
 * passed to createFragmentScope. DialogSurfaceContent remembers a kind 0 instance built from its
 * enabled value and onClose, and uses it as the outside-tap action.
 */
package com.landaza.ui.components.dialog;

import androidx.fragment.app.Fragment;

import com.landaza.finance.bean.FuturePosition;

import app.futures.trade.DisposableConsumer;
import app.futures.trade.FuturesPositionViewModel;
import app.futures.trade.SetLoadingRunnable;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;

import org.koin.androidx.scope.FragmentExtKt;

import response.ResponseWrapper;

import schedulers.IoScheduler;

/**
 * One Function0 type serving three actions chosen by kind: 0 runs an optional callback, 1 loads
 * positions, and any other value creates the fragment's Koin scope (FragmentExtKt.createFragmentScope).
 * The target must have the type its kind casts to, or invoke throws ClassCastException.
 */
public final class DialogDispatchAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DialogDispatchAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * This constructor takes the flag first, then the action. In DialogSurfaceContent both values
     * come from ShowDialog's onDismiss: the flag is true exactly when the action is non-null, so
     * the callback runs whenever one was given.
     */
    public DialogDispatchAction(boolean flag, Function0 action) {
        this.kind = 0;
        this.flag = flag;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Runs the action only when the flag is set
                Function0 action = (Function0) target;
                if (flag && action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                FuturesPositionViewModel viewModel = (FuturesPositionViewModel) target;
                Set<String> reasons = FuturesPositionViewModel.updateReasons;
                // Each operator result is checked for null. If any result is null, the method
                // returns null without subscribing; otherwise it returns the PositionsCallback
                // from subscribeWith.
                Observable<ResponseWrapper<List<FuturePosition>>> request = viewModel.requestPositions();
                if (request != null) {
                    Observable<ResponseWrapper<List<FuturePosition>>> subscribeOn = request.subscribeOn(IoScheduler.io());
                    if (subscribeOn != null) {
                        Observable<ResponseWrapper<List<FuturePosition>>> observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                        if (observeOn != null) {
                            // DisposableConsumer, wrapped in com.airbnb.lottie.c, runs on
                            // subscribe. SetLoadingRunnable runs in doFinally, which RxJava calls
                            // after completion, error or disposal. Both receive flag and the view
                            // model.
                            DisposableConsumer disposableConsumer = new DisposableConsumer(flag, viewModel);
                            Observable<ResponseWrapper<List<FuturePosition>>> doOnSubscribe = observeOn.doOnSubscribe(new com.airbnb.lottie.c(disposableConsumer, 18));
                            if (doOnSubscribe != null) {
                                Observable doFinally = doOnSubscribe.doFinally(new SetLoadingRunnable(flag, viewModel));
                                if (doFinally != null) {
                                    return (FuturesPositionViewModel.PositionsCallback) doFinally.subscribeWith(new FuturesPositionViewModel.PositionsCallback(viewModel));
                                }
                            }
                        }
                    }
                }
                return null;
            default:
                return FragmentExtKt.createFragmentScope((Fragment) target, flag);
        }
    }
}
