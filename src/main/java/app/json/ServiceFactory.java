/*
 * Returns one of many unrelated values from a single invoke() method. The branch is fixed when the
 * instance is constructed, and every call re-runs it, so branches that construct objects give a
 * new object per call while others return shared instances such as Unit.INSTANCE. Several branches
 * read global state at call time, such as DataCentral blocks, the login state, the navigation
 * session or a feature flag, so their result depends on when invoke() runs. Two branches always
 * throw IllegalStateException instead of returning. A classId without its own case gets a new
 * MarketDataState.
 */
package app.json;

import android.util.Log;
import android.util.SparseIntArray;

import androidx.compose.material3.InteractiveComponentSizeKt;

import analytics.TrackingProvider;

import app.currency.FutureMarketDataBlock;
import app.grid.GridTradeLocator;
import app.market.data.MarketDataState;
import app.position.live.ShieldMarketDataBlock;
import app.vip.provider.TradeServices;
import app.vip.provider.VipProviderLocator;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.ext.ViewExt;
import com.landaza.base.manager.LoginManager;
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity;
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModelFactory;
import com.landaza.finance.R;
import com.landaza.futures.features.bots.UmTradeBotsFragment;
import com.landaza.futures.openorder.UmTradeOpenOrderFragment;
import com.landaza.futures.position.FuturePositionFragment;
import com.landaza.futures.trade.component.FutureBalanceComponent;
import com.landaza.futures.trade.utils.FutureTradeOrderOptions;
import com.landaza.marketdetail.activityland.UMMarketLandActivity;
import com.landaza.util.AppConfig;
import com.landaza.widget.indicator.IndexPageIndicator;
import com.valtatix.android.push.notifications.PushMessagingService;

import compose.density.Dp;

import featureflag.TwapEnableFlag;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;


import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.Dispatchers;

import orderdetail.pager.TabPageBean2;

import unnamed.CountdownFormatter;

import kotlinx.serialization.internal.ObjectSerializer;

/* Shared Function0 implementation; classId selects which value invoke() produces. */
public final class ServiceFactory implements Function0 {
    public final int classId;

    public ServiceFactory(int classId) {
        this.classId = classId;
    }

    public ServiceFactory(FutureBalanceComponent component) {
        // Always selects case 4, the futures tab list.
        this.classId = 4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Looks up the JsonArray serializer's descriptor on each call.
                return kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();
            case 1:
                return Dispatchers.getIO();
            case 2:
                androidx.compose.ui.layout.l_2 sizeLine = InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 3:
                int withdrawStable = DexWithdrawLanviraActivity.$stable;
                return new DexWithdrawViewModelFactory();
            case 4:
                // Builds the tabs in display order: positions first, then open orders. Each
                // TabPageBean2 holds a title read through getStringOrEmpty, a key, the fragment's
                // class name and null.
                ArrayList tabs = kotlin.collections.CollectionsKt.arrayListOf(new TabPageBean2(ViewExt.getStringOrEmpty(R.string.futures_positions), "positions", FuturePositionFragment.class.getName(), null), new TabPageBean2(ViewExt.getStringOrEmpty(com.landaza.common.R.string.open_orders), "openOrders", UmTradeOpenOrderFragment.class.getName(), null));
                // Example: with the TWAP flag off and no grid controller found, the list has two
                // tabs. If either check passes, a third bots tab is appended.
                if (TwapEnableFlag.INSTANCE.isEnabled() || GridTradeLocator.INSTANCE.findController() != null) {
                    tabs.add(new TabPageBean2(ViewExt.getStringOrEmpty(com.landaza.common.R.string.common_bots), "bots", UmTradeBotsFragment.class.getName(), null));
                }
                return tabs;
            case 5:
                // Builds the option with false and the Mark trigger timing.
                return new FutureTradeOrderOptions.TpOrSlOption(false, FutureTradeOrderOptions.PriceTriggerTiming.Mark);
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                int landStable = UMMarketLandActivity.$stable;
                // The navigator can be absent, and then null is returned in place of an order-book
                // service. Case 9 follows the same pattern with VipProviderLocator's trade
                // services.
                FutureTradeNavigator navigator = SessionProvider.getNavigator();
                if (navigator != null) {
                    return navigator.getOrderBookService();
                }
                return null;
            case 9:
                TradeServices tradeServices = VipProviderLocator.findVipData();
                if (tradeServices != null) {
                    return tradeServices.getOrderBookService();
                }
                return null;
            case 10:
                // Creates a new TrackingProvider for the application on every call.
                return TrackingProvider.create(AppContextHolder.getApplication());
            case 11:
                return androidx.compose.runtime.i_2.h(Boolean.FALSE);
            case 12:
                boolean debug = AppConfig.debugEnabled;
                // Logs the unsubscription only when AppConfig has debug enabled.
                if (debug) {
                    Log.d("FutureShieldTabFundsFragment", "WS Mini Ticker unsubscribed");
                }
                DataCentral dataCentral = DataCentral.INSTANCE;
                // getBlock is called with true. A null handle is tolerated, and the owner is
                // cleared only when a block is returned. Case 22 does the same for
                // FutureMarketDataBlock.
                ServiceHandle shieldHandle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
                if (shieldHandle != null) {
                    ((ShieldMarketDataBlock) shieldHandle).setOwner(null);
                }
                return Unit.INSTANCE;
            case 13:
                return new CountdownFormatter();
            case 14:
                // Reads the login state at call time, so the answer is never cached here.
                return LoginManager.isLoggedIn();
            case 15:
                return Unit.INSTANCE;
            case 16:
                int[] attrs = IndexPageIndicator.Companion.getATTRS();
                return new SparseIntArray();
            case 17:
                return PushMessagingService.c();
            case 18:
                // Always throws, with a message saying SnackBarComponent is not present. Case 21
                // does the same for typography.
                throw new IllegalStateException("CompositionLocal SnackBarComponent not present");
            case 19:
                return new dev.chrisbanes.haze.f_2();
            case 20:
                return Unit.INSTANCE;
            case 21:
                throw new IllegalStateException("No typography provided");
            case 22:
                DataCentral dataCentral2 = DataCentral.INSTANCE;
                ServiceHandle futureHandle = DataCentral.getBlock(FutureMarketDataBlock.class, true);
                if (futureHandle != null) {
                    ((FutureMarketDataBlock) futureHandle).setOwner(null);
                }
                return Unit.INSTANCE;
            case 23:
                return new Dp(0);
            case 24:
                // Creates ktor Attributes with the concurrent flag set to true.
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            case 25:
                return EmptyList.INSTANCE;
            case 26:
                io.lanvira.auth.internal.PasskeyLinkInitResource passkeyResource = io.lanvira.auth.internal.PasskeyLinkInitResource.INSTANCE;
                // The object serializer takes the resource's full class name as its serial name
                // and a ResourceImpl annotation that carries the path "passkeys/link/init". Case
                // 27 builds the same kind of serializer for "wallets".
                Annotation[] passkeyAnnotations = {new io.lanvira.auth.internal.AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/link/init")};
                return new kotlinx.serialization.internal.ObjectSerializer<>("io.lanvira.auth.internal.PasskeyLinkInitResource", passkeyResource, passkeyAnnotations);
            case 27:
                io.lanvira.wallet.walletApi.RealWalletApiRepository.WalletsResource walletResource = io.lanvira.wallet.walletApi.RealWalletApiRepository.WalletsResource.INSTANCE;
                Annotation[] walletAnnotations = {new io.lanvira.auth.internal.AnnotatedResource.ResourceSerializer.ResourceImpl("wallets")};
                return new ObjectSerializer<>("io.lanvira.wallet.walletApi.RealWalletApiRepository.WalletsResource", walletResource, walletAnnotations);
            case 28:
                // Maps each CharDirectionality's value to its constant. If two constants shared a
                // value, the merge function would keep the later one. LinkedHashMap keeps the
                // enum's declaration order for iteration.
                return java.util.Arrays.stream(CharDirectionality.values()).collect(java.util.stream.Collectors.toMap(CharDirectionality::getValue, d -> d, (a, b) -> b, java.util.LinkedHashMap::new));
            default:
                // Any classId not handled above, including negative ones, returns a new
                // MarketDataState.
                return new MarketDataState();
        }
    }
}
