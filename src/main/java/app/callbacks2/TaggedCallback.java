/*
 * Adapts one target object to several callback interfaces: mapper and consumer interfaces, an
 * RxJava predicate, a Sentry scope callback, a web3j filter callback and an MPAndroidChart fill
 * formatter. The tag fixed at construction chooses the branch in apply and accept. run, onEvent,
 * test and getFillLinePosition ignore the tag and always treat the target as one fixed type. Many
 * branches wrap a DispatchFunction2 or another function object and pass the value to its invoke,
 * so the real work is done there. A target that does not fit the method being called throws
 * ClassCastException.
 */
package app.callbacks2;

import androidx.compose.foundation.text.b4_2;
import androidx.compose.foundation.text.k3_2;

import app.futures.asset.DisposeActionLambda;
import app.position.live.OpenPositionLiveData;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;
import com.landaza.futures.common.bigdata.view.linechart.DoubleColorAreaChartView;
import com.landaza.launcher.init.RxSchedulerInitializer;
import com.landaza.marketdetail.kline.KLineTypeControllerView;
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;
import com.valtatix.android.sdk.storage.data.dao.g0_2;

import dialogs.DialogMapper;

import functions.ConsumerFunction;
import functions.MapperFunction;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.IScope;
import io.sentry.ScopeCallback;

import org.web3j.ens.contracts.generated.PublicResolver;
import org.web3j.protocol.core.filters.Callback;
import org.web3j.protocol.core.methods.response.Log;

import response.ResponseWrapper;

// One callback type for several interfaces; the tag selects how the target is used.
public final class TaggedCallback implements MapperFunction, ConsumerFunction, ScopeCallback, Callback, IFillFormatter, io.reactivex.functions.Predicate {
    public final int tag;
    /**
     * The wrapped object, set once. Its expected type depends on both the tag and which interface
     * method is called.
     */
    public final Object target;
    public TaggedCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
    /**
     * Every tag not listed below falls to the default branch, which passes a TradeDialogCallback
     * target and the value to DialogMapper.map.
     */
    @Override
    public Object apply(Object param) {
        switch (tag) {
            default: {
                TradeDialogCallback dialogCallback = (TradeDialogCallback) target;
                return DialogMapper.map(dialogCallback, param);
            }
            case 3: {
                g0_2 function = (g0_2) target;
                // The cast only checks the wrapped function's result; any result that is not a
                // Boolean throws ClassCastException.
                return (Boolean) function.invoke(param);
            }
            case 6: {
                DispatchFunction2 function = (DispatchFunction2) target;
                return RxSchedulerInitializer.invokeMapper(function, param);
            }
            case 7: {
                DispatchFunction2 function = (DispatchFunction2) target;
                // The DispatchFunction2 result is passed on unchanged, so the wrapped function
                // must return an ObservableSource.
                return (ObservableSource) function.invoke(param);
            }
            case 8: {
                PublicResolver resolver = (PublicResolver) target;
                Log log = (Log) param;
                // Turns a resolver contract event log into a value through ResolverEventMapper,
                // using the resolver as context.
                return com.landaza.dexasset.deposit.viewmodel.ResolverEventMapper.map(resolver, log);
            }
            case 9: {
                b4_2 function = (b4_2) target;
                int defaultType = KLineTypeControllerView.$stable;
                return (MaybeSource) function.invoke(param);
            }
            case 11: {
                g0_2 function = (g0_2) target;
                return (String) function.invoke(param);
            }
            case 12: {
                g0_2 function = (g0_2) target;
                return (ResponseWrapper) function.invoke(param);
            }
            case 0: {
                k3_2 function = (k3_2) target;
                return (CountdownViewModel.CountdownState) function.invoke(param);
            }
        }
    }
    /**
     * As a Sentry scope callback, the target must be a String, which becomes the scope's screen
     * name; the tag plays no part here.
     */
    @Override
    public void run(IScope scope) {
        String Key = (String) target;
        int cacheHash = SentryNavigationListener.e;
        scope.setScreen(Key);
    }
    /**
     * Results of the wrapped functions are dropped, since each branch runs its target only for the
     * side effect. Unlisted tags expect a DispatchFunction2 target.
     */
    @Override
    public void accept(Object param) {
        switch (tag) {
            default: {
                DispatchFunction2 function = (DispatchFunction2) target;
                function.invoke(param);
                break;
            }
            case 4: {
                g0_2 function = (g0_2) target;
                function.invoke(param);
                break;
            }
            case 10: {
                DispatchFunction2 function = (DispatchFunction2) target;
                // The live data's synthetic lambda bridge: the consumer function run on the value.
                function.invoke(param);
                break;
            }
            case 16: {
                // Tags 16 and 17 both forward the value to the same kind of dispose action.
                DisposeActionLambda disposeAction = (DisposeActionLambda) target;
                disposeAction.invoke(param);
                break;
            }
            case 17: {
                DisposeActionLambda disposeAction = (DisposeActionLambda) target;
                disposeAction.invoke(param);
                break;
            }
            case 18: {
                b4_2 function = (b4_2) target;
                function.invoke(param);
                break;
            }
            case 19: {
                DispatchFunction2 function = (DispatchFunction2) target;
                int currentScale = SpotOrderBookLayout.$stable;
                function.invoke(param);
            }
        }
    }
    /**
     * Pushes each filter event into the target emitter as a String; an event of any other type
     * throws ClassCastException.
     */
    @Override
    public void onEvent(Object event) {
        io.reactivex.ObservableEmitter emitter = (io.reactivex.ObservableEmitter) target;
        emitter.onNext((String) event);
    }
    /**
     * Tag 1 (ApyProvider's symbol stream filter): the wrapped function answers whether the value
     * passes.
     */
    @Override
    public boolean test(Object value) {
        // A null result from the wrapped function throws NullPointerException when it is unboxed.
        return (Boolean) ((kotlin.jvm.functions.Function1) target).invoke(value);
    }

    /**
     * The fill reaches the left axis maximum only when the chart is both reversed and fillFromTop;
     * otherwise it uses the axis minimum. For example, an axis from 0 to 100 fills to 100 in the
     * first case and to 0 in the second.
     */
    @Override
    public float getFillLinePosition(ILineDataSet set, LineDataProvider provider) {
        DoubleColorAreaChartView color = (DoubleColorAreaChartView) target;
        return (color.reversed && color.fillFromTop) ? color.getAxisLeft().getAxisMaximum() : color.getAxisLeft().getAxisMinimum();
    }
}
