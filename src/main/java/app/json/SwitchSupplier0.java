package app.json;

import android.app.Application;
import android.os.Handler;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.c1_2;
import androidx.compose.material3.d1_2;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.dexaccount.account.viewmodel.ConnectOtherViewModel;
import com.landaza.dexasset.sol.FailoverHttpNetworkingRouter;
import com.landaza.dexasset.sol.SolService;
import com.landaza.dexcore.track.FundTracker;
import com.landaza.finance.bean.TabPageBean;
import com.landaza.finance.trade.instruction.page.InstructionPageFragment;
import com.landaza.futures.common.utils.EmptyHolder;
import com.landaza.futures.features.bots.UmTradeBotsSubTab;
import com.landaza.util.ApplicationHolder;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;

import app.core2.AppStyle;
import app.core2.ColorStyleViewModel;
import featureflag.TwapEnableFlag;
import app.finance.LoanCalculator;
import app.grid.GridTradeLocator;
import router.RouteBuilder;
import futures.navigation.FutureTradeContext;
import futures.navigation.SessionProvider;
import campaign.vip.VipPortfolioRepository;

/**
 * Zero-argument counterpart selected by index. The whole switch is wrapped so that checked
 * exceptions leave invoke as they are.
 */
public final class SwitchSupplier0 implements Function0 {
    public final int index;

    public SwitchSupplier0(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0:
                    return kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();
                case 1:
                    return new LazyGridState(0, 0);
                case 2:
                    return androidx.compose.material3.v_2.a;
                case 3:
                    return new d1_2(c1_2.a, c1_2.b, c1_2.c_3, c1_2.d, c1_2.f, c1_2.e, c1_2.g, c1_2.h);
                case 4:
                    return new VipPortfolioRepository();
                case 5:
                    return Unit.INSTANCE;
                case 6:
                    return new ConnectOtherViewModel();
                case 7:
                    // Every endpoint string becomes a URL. A single malformed string throws
                    // MalformedURLException, and no client is built. The capacity is the
                    // collection's size, or 10 when the size is unknown.
                    Iterable iterable = SolService.rpcEndpoints;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new URL((String) it.next()));
                    }
                    // The router receives the endpoints in the same order as rpcEndpoints.
                    return new com.ixririo.a_2(new FailoverHttpNetworkingRouter(arrayList));
                case 8:
                    return FundTracker.pendingCache.settle("connect");
                case 9:
                    // Elapsed realtime is monotonic and counts deep sleep, so it suits intervals
                    // but not wall-clock times.
                    return Long.valueOf(SystemClock.elapsedRealtime());
                case 10:
                    return new InstructionPageFragment.TextViewPool(AppContextHolder.getApplication());
                case 11:
                    FutureTradeContext session = SessionProvider.current();
                    if (session != null) {
                        session.refresh();
                    }
                    return Unit.INSTANCE;
                case 12:
                    // GRID is added first when a controller exists, then TWAP when the flag is on.
                    // Either or both can be absent, so the list may be empty.
                    ListBuilder tabs = kotlin.collections.t_2.a();
                    if (GridTradeLocator.INSTANCE.findController() != null) {
                        tabs.add(UmTradeBotsSubTab.GRID);
                    }
                    if (TwapEnableFlag.INSTANCE.isEnabled()) {
                        tabs.add(UmTradeBotsSubTab.TWAP);
                    }
                    return tabs.build();
                case 13:
                    // Order error codes map to localized messages resolved on each invoke. A code
                    // that is not listed has no entry.
                    return MapsKt.mapOf(new Pair(8008, ViewExt.getStringOrEmpty(R.string.future_twap_error_margin_not_enough)), new Pair(8010, ViewExt.getStringOrEmpty(R.string.future_twap_error_market_closed)), new Pair(8011, ViewExt.getStringOrEmpty(R.string.future_twap_error_close_position_failed)), new Pair(8015, ViewExt.getStringOrEmpty(R.string.future_twap_error_place_order_failed)), new Pair(8006, ViewExt.getStringOrEmpty(R.string.future_twap_error_max_order_limit)), new Pair(8012, ViewExt.getStringOrEmpty(R.string.future_twap_error_max_leverage_limit)), new Pair(8003, ViewExt.getStringOrEmpty(R.string.future_twap_error_max_twap_limit)), new Pair(5060, ViewExt.getStringOrEmpty(R.string.future_twap_error_makret_order_reject)), new Pair(8005, ViewExt.getStringOrEmpty(R.string.future_twap_error_qty_less)), new Pair(8004, ViewExt.getStringOrEmpty(R.string.future_twap_error_place_failed)), new Pair(5023, ViewExt.getStringOrEmpty(R.string.future_twap_error_reduce_only_reject)));
                case 14:
                    TabPageBean[] tabPageBeanArr = new TabPageBean[3];
                    // Tabs appear in a fixed order: position history, transaction history, deposit
                    // and withdraw. The string tags tell the pages apart.
                    tabPageBeanArr[0] = new TabPageBean(R.string.string_title_position_history, "ORDER_HISTORY_SHIELD", null);
                    tabPageBeanArr[1] = new TabPageBean(R.string.string_title_transaction_history, "TRANSACTION_SHIELD", null);
                    tabPageBeanArr[2] = new TabPageBean(R.string.string_title_deposit_withdraw_history, "DEPOSIT_WITHDRAW", null);
                    return kotlin.collections.CollectionsKt.arrayListOf(tabPageBeanArr);
                case 15:
                    return new EmptyHolder();
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    return Unit.INSTANCE;
                case 18:
                    // A no-argument Handler binds to the calling thread's Looper and throws on a
                    // thread that has none.
                    return new Handler();
                case 19:
                    RouteBuilder routeBuilder = new RouteBuilder();
                    // Navigation is a side effect, so every invoke navigates again.
                    routeBuilder.path("/markets/editFav");
                    routeBuilder.navigate();
                    return Unit.INSTANCE;
                case 20:
                    return new io.reactivex.disposables.CompositeDisposable();
                case 21:
                    return 0;
                case 22:
                    Application application = ApplicationHolder.getApplication();
                    // The shared style LiveData is created on first use and reused afterwards.
                    if (ColorStyleViewModel.instance == null) {
                        ColorStyleViewModel.instance = androidx.compose.foundation.text.selection.x_2.b(application);
                    }
                    AppStyle value = ColorStyleViewModel.instance.getValue();
                    if (value != null) {
                        return Integer.valueOf(value.getDecreasingTextColor());
                    }
                    // Returns null until the LiveData holds a style.
                    return null;
                case 23:
                    FutureTradeContext session2 = SessionProvider.current();
                    if (session2 != null) {
                        return session2.getOrderBookService();
                    }
                    return null;
                case 24:
                    return new ArrayList();
                case 25:
                    return Unit.INSTANCE;
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return androidx.compose.runtime.i_2.h(Boolean.FALSE);
                case 28:
                    return new LoanCalculator();
                default:
                    // Indices above 28, and any negative index, print this line and return Unit.
                    System.out.println((Object) "Disconnected successfully");
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here exists only so the method compiles.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as MalformedURLException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable leaves unchanged, including
        // checked types.
        throw (T) thrown;
    }
}
