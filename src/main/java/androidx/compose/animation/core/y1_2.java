/*
 * Acts as one Function0 that serves many unrelated suppliers, picking a branch by the int stored
 * at construction each time invoke runs. A branch either builds a fresh object, returns a shared
 * instance or flag from elsewhere, or performs a side effect such as navigation, storing a
 * timestamp or logging and then returns Unit. No state is kept between calls, so every invoke
 * re-reads the global flags and singletons its branch uses. The String constructor fixes the
 * branch that returns false.
 */
package androidx.compose.animation.core;

import android.app.Application;
import android.content.IntentFilter;

import blockchain.query.BalanceRepositoryImpl;

import com.data.datacentral.DataCentral;
import com.landaza.base.manager.LoginManager;
import com.landaza.base.track.AppEventTracker;
import com.landaza.blockchain.datasource.transaction.TransactionDataSourceImpl;
import com.landaza.finance.bean.TabPageBean;
import com.landaza.finance.widgets.slide.SlideMessageViewHelper;
import com.landaza.futures.common.coolingperiod.ChooseCoolingPeriodDialogFragment;
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity;
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment;
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;
import com.landaza.mid.inapp_review.ReviewStore;
import com.landaza.util.ApplicationHolder;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.sign.client.SignInterface;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;

import app.block.FutureContractUnitDataBlock;

import featureflag.TwapEnableFlag;

import holder.ValueHolder;

import io.lanvira.auth.internal.RefreshSessionResource;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import stage.rh.RhStageRequest;

import router.RouteBuilder;

import kotlinx.serialization.internal.ObjectSerializer;

import app.finance.LoanCalculator;
import app.finance.WeldaNiaFormulaProcessor;

import app.core2.AppStyle;
import app.core2.ColorStyleViewModel;

import app.futures.position.ViewModelFactory;

import app.vip.provider.TradeServices;
import app.vip.provider.VipProviderLocator;

public final class y1_2 implements Function0 {
    /**
     * Branch selector read by invoke; 0 to 28 have their own cases and any other value, negative
     * included, takes the default branch.
     */
    public final int a;

    public y1_2(int i) {
        this.a = i;
    }

    // The string is ignored; this variant always yields false.
    public y1_2(String ignored) {
        this.a = 22;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Builds the observer around a new a2_2(0) and calls e() on it before returning,
                // so the caller receives it after that call rather than straight from the
                // constructor.
                a2_2 snapshotMutationPolicy = new a2_2(0);
                androidx.compose.runtime.snapshots.SnapshotStateObserver snapshotThreadLocal = new androidx.compose.runtime.snapshots.SnapshotStateObserver(snapshotMutationPolicy);
                snapshotThreadLocal.e();
                return snapshotThreadLocal;
            case 1:
                int materialMarker = androidx.compose.material3.b_2.a;
                return androidx.compose.material3.u_2.a;
            case 2:
                return new androidx.compose.material3.t0_2();
            case 3:
                return new RhStageRequest();
            case 4:
                int coolingMarker = CoolingPeriodSettingActivity.$stable;
                // Maps each of the three cooling-period codes 1001, 1002 and 1003 to computeEndTime
                // for that same code. No other codes are included.
                Pair[] pairArr = {new Pair<>(1001, ChooseCoolingPeriodDialogFragment.PeriodEndCalculator.computeEndTime(1001)), new Pair<>(1002, ChooseCoolingPeriodDialogFragment.PeriodEndCalculator.computeEndTime(1002)), new Pair<>(1003, ChooseCoolingPeriodDialogFragment.PeriodEndCalculator.computeEndTime(1003))};
                // linkedMapOf keeps insertion order, so iterating the map yields 1001, 1002 and
                // 1003 in that order.
                return kotlin.collections.MapsKt.linkedMapOf(pairArr);
            case 5:
                return new ValueHolder(0);
            case 6:
                return Unit.INSTANCE;
            // Cases 7 and 8 each return a new CompositeDisposable per call, so two invocations
            // never share one container.
            case 7:
                return new io.reactivex.disposables.CompositeDisposable();
            case 8:
                return new io.reactivex.disposables.CompositeDisposable();
            case 9:
                // The TWAP flag is read on every call: when enabled, seven tabs come back with
                // TWAP second after OPEN_ORDER; otherwise the same six tabs in the same order
                // without it. Each call returns a new mutable ArrayList.
                return TwapEnableFlag.INSTANCE.isEnabled() ? kotlin.collections.CollectionsKt.arrayListOf(new TabPageBean[]{new TabPageBean(com.landaza.common.R.string.open_orders, "OPEN_ORDER", null), new TabPageBean(com.landaza.common.R.string.future_order_type_twap, "TWAP", null), new TabPageBean(com.landaza.common.R.string.string_title_order_history, "ORDER_HISTORY", null), new TabPageBean(com.landaza.common.R.string.string_title_position_history, "POSITION_HISTORY", null), new TabPageBean(com.landaza.common.R.string.trade_history, "TRADE", null), new TabPageBean(com.landaza.common.R.string.string_title_transaction_history, "TRANSACTION", null), new TabPageBean(com.landaza.common.R.string.string_title_deposit_withdraw_history, "DEPOSIT_WITHDRAW", null)}) : kotlin.collections.CollectionsKt.arrayListOf(new TabPageBean[]{new TabPageBean(com.landaza.common.R.string.open_orders, "OPEN_ORDER", null), new TabPageBean(com.landaza.common.R.string.string_title_order_history, "ORDER_HISTORY", null), new TabPageBean(com.landaza.common.R.string.string_title_position_history, "POSITION_HISTORY", null), new TabPageBean(com.landaza.common.R.string.trade_history, "TRADE", null), new TabPageBean(com.landaza.common.R.string.string_title_transaction_history, "TRANSACTION", null), new TabPageBean(com.landaza.common.R.string.string_title_deposit_withdraw_history, "DEPOSIT_WITHDRAW", null)});
            case 10:
                return new ViewModelFactory();
            case 11:
                DataCentral dataCentral = DataCentral.instance;
                // Fetched from DataCentral's shared store by its class rather than
                // constructed here.
                return DataCentral.getBlock(FutureContractUnitDataBlock.class, true);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                int fragmentMarker = MarketDetailContentFragment.$stable;
                // The looked-up services may be null; getMarketDataService is called only when
                // they exist, and the branch returns Cross in both cases.
                TradeServices tradeDatas = VipProviderLocator.findVipData();
                if (tradeDatas != null) {
                    tradeDatas.getMarketDataService();
                }
                return SlideMessageViewHelper.MarginTradeType.Cross;
            case 15:
                Application application = ApplicationHolder.getApplication();
                // Creates the shared ColorStyleViewModel from the application on first use and
                // stores it in the static field, so later calls reuse it.
                if (ColorStyleViewModel.instance == null) {
                    ColorStyleViewModel.instance = androidx.compose.foundation.text.selection.x_2.b(application);
                }
                AppStyle value = ColorStyleViewModel.instance.getValue();
                // Returns the increasing-text color boxed as an Integer, or null while the view
                // model holds no AppStyle value.
                if (value != null) {
                    return Integer.valueOf(value.getIncreasingTextColor());
                }
                return null;
            case 16:
                int indicatorMarker = KLineIndicatorEditActivity.$stable;
                return new ArrayList<>();
            case 17:
                kotlin.Lazy lazy = ReviewStore.storeLazy;
                // The current epoch milliseconds are stored under last_prompt_date before the
                // close event is logged, so the store is written even if the tracker call throws.
                long currentTimeMillis = System.currentTimeMillis();
                ReviewStore.getStore().putLong("last_prompt_date", currentTimeMillis);
                AppEventTracker.logEvent("in_app_review", "review_prompt_closed", null);
                return Unit.INSTANCE;
            case 18:
                // When LoginManager.isLoggedIn() is true, this opens the push-settings route, otherwise the
                // "/dex/connect" route. Exactly one route is opened on each call.
                if (LoginManager.isLoggedIn()) {
                    RouteBuilder routeBuilder = new RouteBuilder();
                    routeBuilder.path("/notification/push-settings");
                    routeBuilder.navigate();
                } else {
                    RouteBuilder routeBuilder2 = new RouteBuilder();
                    routeBuilder2.path("/dex/connect");
                    routeBuilder2.navigate();
                }
                return Unit.INSTANCE;
            case 19:
                // The filter carries this one action only, so a receiver registered with it
                // matches only broadcasts of that action.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.ACTION_ITEM_CLICK");
                return intentFilter;
            case 20:
                return new LoanCalculator();
            case 21:
                return new WeldaNiaFormulaProcessor();
            case 22:
                // Reached by the String constructor, which fixes a to 22.
                return Boolean.FALSE;
            case 23:
                return SignInterface.h();
            case 24:
                return ApproveSessionUseCaseInterface.e();
            case 25:
                return new dev.chrisbanes.haze.l0_2<>(10);
            case 26:
                // The repository is built from a builder whose source is a new
                // TransactionDataSourceImpl, so each call yields a separate repository and data
                // source.
                BalanceRepositoryImpl.Builder builder = new BalanceRepositoryImpl.Builder();
                builder.source = new TransactionDataSourceImpl();
                return new BalanceRepositoryImpl(builder);
            case 27:
                return Unit.INSTANCE;
            case 28:
                RefreshSessionResource refreshSessionResource = RefreshSessionResource.Instance;
                // Wraps the shared RefreshSessionResource.Instance in a serializer with its
                // qualified serial name and one annotation carrying sessions, so decoding always
                // yields that same instance.
                Annotation[] annotations = {new io.lanvira.auth.internal.AnnotatedResource.ResourceSerializer.ResourceImpl("sessions")};
                return new ObjectSerializer<>("io.lanvira.auth.internal.RefreshSessionResource", refreshSessionResource, annotations);
            default:
                // Any a outside 0 to 28, including negatives, lands here and returns
                // RelayJsonRpcInteractorInterface.l().
                return RelayJsonRpcInteractorInterface.l();
        }
    }
}
