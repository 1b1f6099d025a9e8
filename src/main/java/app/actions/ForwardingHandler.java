/*
 * One adapter class stands in for many small callbacks. The same instance can act as a
 * two-argument mapper, a one-argument mapper, a consumer or a refresh listener, and each entry
 * point casts target to the type its kind implies and calls it. kind and target are fixed at
 * construction, so a handler built for one kind is only correct through the entry point that kind
 * is meant for. A target of another type throws ClassCastException at the cast. onRefresh ignores
 * kind and treats target as a ShieldFragment.
 */
package app.actions;

import androidx.compose.animation.core.x1;
import androidx.compose.foundation.gestures.d1_2;
import androidx.compose.foundation.layout.q0_2;
import androidx.compose.foundation.n0_2;
import androidx.compose.foundation.text.t1_2;
import androidx.compose.material.n2;

import app.block.FutureExchangeInfoBlock;
import app.currency.FiatCurrencyRateViewModel;
import app.futures.trade.FutureAccountViewModel;
import app.json.SwitchFunction1;
import app.position.ScrollableContentBinding;
import app.position.live.OpenPositionLiveData;
import app.position.live.ShieldMarketDataBlock;
import app.settings.drag.FutNotifyConfigBean;
import app.events3.EventBus;
import app.events3.ShieldRefreshEvent;

import com.landaza.dexasset.deposit.DexDepositLanviraActivity;
import com.landaza.dexasset.deposit.viewmodel.DepositErrorHandler;
import com.landaza.dexasset.lista.SwapErrorHandler;
import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.finance.vm.MultiFunction;
import com.landaza.futures.trade.component.ComponentDispatcher;
import com.landaza.launcher.init.RxSchedulerInitializer;
import com.landaza.shield.history.ShieldHistoryLambda;
import com.landaza.shield.trade.ShieldFragment;

import locator.ServiceLocator;

import io.reactivex.ObservableSource;

import functions.FuturesAccountBlock;
import functions.ResultMapper;
import functions.ConsumerFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import response.ResponseWrapper;

import subscribers.ResultSubscriber;

import app.depth2.OrderBookSnapshot;

import dex.withdraw.TransactionData;

import org.web3j.ens.contracts.generated.PublicResolver;
import org.web3j.protocol.core.methods.response.Log;

// Forwards each call to the wrapped target; kind selects which target type and call are used.
public final class ForwardingHandler implements ResultMapper, FuturesAccountBlock, ConsumerFunction, OnRefreshListener {
    /**
     * Selector for the switch in each entry point; several values share a target type, such as 6
     * and 7 or 16 and 17.
     */
    public final int kind;
    public final Object target;

    public ForwardingHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Kind 0 returns the DispatchLambda result; kinds 9, 13 and every unlisted kind invoke the
        // target as n2 and return its result.
        int kind = this.kind;
        Object handler = this.target;
        switch(kind) {
            case 0: {
                return ((DispatchLambda)handler).invoke(first, second);
            }
            // Kind 2 runs the Function2 only for its effect: its return value is dropped and the
            // first argument is returned as is.
            case 2: {
                ((Function2)handler).invoke(first, second);
                return first;
            }
            case 9: {
                return ((TransactionData)((n2)handler).invoke(first, second));
            }
            case 13: {
                return ((ResponseWrapper)((n2)handler).invoke(first, second));
            }
        }

        // Unlisted kinds end here; the ResponseWrapper cast throws ClassCastException if n2
        // returns a non-null value of another type.
        n2 function = (n2)handler;
        int defaultInt = FutureAccountViewModel.DEFAULT_INT;
        return (ResponseWrapper)function.invoke(first, second);
    }

    @Override
    public Object apply(Object value) {
        // Each listed kind returns what its target produces for the value, cast to the type the
        // caller expects, such as ObservableSource for kinds 8 and 25.
        switch(this.kind) {
            case 1: {
                // The block's synthetic lambda bridge: the mapping function applied to the value.
                return ((x1)this.target).invoke(value);
            }
            case 8: {
                return ((ObservableSource)((d1_2)this.target).invoke(value));
            }
            case 10: {
                return ((CountdownViewModel.CountdownState.RemainingTime)((MultiFunction)this.target).invoke(value));
            }
            case 11: {
                return ((io.reactivex.CompletableSource)((t1_2)this.target).invoke(value));
            }
            case 22: {
                return ((Long)((com.valtatix.sign.engine.use_case.calls.n_2)this.target).invoke(value));
            }
            case 23: {
                return ((Unit)((ShieldHistoryLambda)this.target).invoke(value));
            }
            case 24: {
                return ((OrderBookSnapshot.ConcurrentMap)((MultiFunction)this.target).invoke(value));
            }
            case 25: {
                return ((ObservableSource)((MultiFunction)this.target).invoke(value));
            }
            case 27: {
                return ((List)((com.valtatix.sign.engine.use_case.calls.n_2)this.target).invoke(value));
            }
            case 28: {
                // Kind 28 does not call the target itself; it hands the ResultSubscriber and the
                // value to RxSchedulerInitializer.mapValue.
                return RxSchedulerInitializer.mapValue(((ResultSubscriber)this.target), value);
            }
        }

        // Every unlisted kind treats the target as a web3j PublicResolver and the value as a Log,
        // and maps the pair through ResolverEventMapper.
        return com.landaza.dexasset.deposit.viewmodel.ResolverEventMapper.map(((PublicResolver)this.target), ((Log)value));
    }

    @Override
    public void accept(Object value) {
        Object handler = this.target;
        // Kinds not listed here, such as 18 and 20, invoke the target as ShieldHistoryLambda
        // directly; kind 21 does the same through the view model's lambda bridge.
        switch(this.kind) {
            // Kinds 3 and 14 both invoke a t1_2 target, and kinds 4 and 15 an n0_2 target; within
            // each pair they differ only by kind value.
            case 3: {
                int index = DexDepositLanviraActivity.$stable;
                ((t1_2)handler).invoke(value);
                return;
            }
            case 4: {
                ((n0_2)handler).invoke(value);
                return;
            }
            case 5: {
                ((DepositErrorHandler)handler).invoke(value);
                return;
            }
            case 6: 
            case 7: {
                ((SwapErrorHandler)handler).invoke(value);
                return;
            }
            case 12: {
                ((q0_2)handler).invoke(value);
                return;
            }
            case 14: {
                ((t1_2)handler).invoke(value);
                return;
            }
            case 15: {
                ((n0_2)handler).invoke(value);
                return;
            }
            case 16: 
            case 17: {
                ((ComponentDispatcher)handler).invoke(value);
                return;
            }
            case 19: {
                ((SwitchFunction1)handler).invoke(value);
                return;
            }
            case 21: {
                // The view model's synthetic lambda bridge: the consumer function run on the value.
                ((ShieldHistoryLambda)handler).invoke(value);
                return;
            }
        }

        ((ShieldHistoryLambda)handler).invoke(value);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        ShieldFragment fragment = (ShieldFragment)this.target;
        MutableSharedFlow<ShieldRefreshEvent> events = EventBus.events;
        ShieldRefreshEvent event = new ShieldRefreshEvent(0);
        // tryEmit does not suspend, so the refresh event can be offered straight from this
        // listener callback without a coroutine.
        EventBus.events.tryEmit(event);
        // The market data block is refreshed only if the locator has one registered; the open
        // position data is refreshed through the locator by class.
        ShieldMarketDataBlock marketDataBlock = ServiceLocator.find(ShieldMarketDataBlock.class);
        if(marketDataBlock != null) {
            marketDataBlock.refresh(null);
        }

        ServiceLocator.refresh(OpenPositionLiveData.class);
        ScrollableContentBinding binding = fragment.binding;
        if(binding == null) {
            binding = null;
        }

        // SmartRefreshLayout's finishRefresh closes the pull indicator after a 3000 ms delay,
        // reported as successful and with noMoreData false.
        binding.refreshLayout.finishRefresh(3000, true, Boolean.FALSE);
    }
}
