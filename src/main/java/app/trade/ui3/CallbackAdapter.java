/*
 * Adapts one stored target object to many callback interfaces at once, so a single instance can
 * serve as scroll listener, task completion listener, Rx-style function, predicate, action or
 * consumer. Each interface method casts target to the type it expects, forwards its arguments and
 * casts the result back. The kind field matters only to apply(Object) and accept, where it picks
 * the target type; every other method ignores it. Pairing a target with the wrong interface or
 * kind fails at the cast with ClassCastException.
 */
package app.trade.ui3;

import androidx.compose.foundation.text.o0_2;
import androidx.compose.ui.text.d0_2;
import androidx.core.widget.NestedScrollView;

import app.version.SpotExchangeInfoPo;
import accountscreen.MultiContentLambda;
import app.spot.events.SpotDispatchFunction;
import app.portfolio2.ResultCallback;
import functions.Action;
import order.list.OrderListRefreshCallback;
import response.ResponseWrapper;
import io.lanvira.auth.mfa.MfaFunctionDispatcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velnenor.android.uikit.smartrefresh.KitSmartRefreshLayout;
import com.landaza.finance.trade.BaseClassicTradeFragment;
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;
import com.landaza.trade.sdk.component.CallbackDispatcher;

import functions.ConsumerFunction;
import functions.ResultMapper;
import io.reactivex.functions.Function3;
import functions.ValueMapper;
import functions.ValuePredicate;

import kotlinx.coroutines.CompletableDeferred;

public final class CallbackAdapter implements NestedScrollView.OnScrollChangeListener, OnCompleteListener, ResultMapper, ValueMapper, ValuePredicate, Action, ConsumerFunction, Function3 {

    /**
     * Selector read only by apply(Object) and accept, fixed at construction.
     */
    public final int kind;
    /**
     * Object every callback forwards to; its runtime type must match the method being called.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        int currentKind = this.kind;
        Object target = this.target;
        // Kind 3 casts target to MfaFunctionDispatcher. Every other kind casts it to TradeDialogCallback, so a
        // mismatched kind fails with ClassCastException.
        switch (currentKind) {
            case 3:
                return (ResponseWrapper) ((MfaFunctionDispatcher) target).invoke(obj);
            default:
                int mode = SpotOrderBookLayout.$stable;
                return (String) ((TradeDialogCallback) target).invoke(obj);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return (SpotExchangeInfoPo) ((d0_2) this.target).invoke(obj, obj2);
    }

    @Override
    public void run() {
        int refreshValue = KitSmartRefreshLayout.DEFAULT_VALUE;
        ((o0_2) this.target).invoke();
    }

    @Override
    public void accept(Object obj) {
        // Kinds 6, 7 and 9 each pick their own target type; kind 11 and every other kind, for
        // example 0 or 3, go to ResultCallback.
        switch (this.kind) {
            case 6:
                ((OrderListRefreshCallback) this.target).invoke(obj);
                return;
            case 7:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 9:
                ((SpotDispatchFunction) this.target).invoke(obj);
                return;
            case 11:
                ((ResultCallback) this.target).invoke(obj);
                return;
            default:
                ((ResultCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int value, int oldScrollX, int oldScrollY) {
        // Only the new vertical offset, the parameter named value, is published, and only while
        // the fragment is resumed, so scrolling a paused fragment emits nothing.
        if (((BaseClassicTradeFragment) this.target).isResumed()) {
            IntEventBus.events.tryEmit(Integer.valueOf(value));
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        return (ResponseWrapper) ((MultiContentLambda) this.target).invoke(obj, obj2, obj3);
    }

    @Override
    public void onComplete(Task task) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        Exception exception = task.getException();
        // The exception is checked before cancellation, so a task reporting one completes the
        // deferred exceptionally; only a task without one can cancel it, and only an uncancelled
        // task without one completes it with getResult().
        if (exception != null) {
            deferred.completeExceptionally(exception);
        } else if (task.isCanceled()) {
            // Cancels with no explicit cause.
            deferred.cancel((java.util.concurrent.CancellationException) null);
        } else {
            deferred.complete(task.getResult());
        }
    }

    @Override
    public boolean test(Object obj) {
        // The target's result is unboxed from Boolean, so it must return a non-null Boolean.
        return (Boolean) ((MfaFunctionDispatcher) this.target).invoke(obj);
    }
}
