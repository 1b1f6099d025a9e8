/*
 * Supplies one of thirty results chosen by the int given at construction: cases 0 to 28, plus a
 * default for every other value. The results are unrelated: new objects, enum and shared
 * constants, Unit, null, serializers, a Json instance, a coroutine scope and a vector image.
 * Several branches build a new object on each call, so a caller that needs a single instance must
 * keep the first result. Some branches also have side effects: one logs, and one reports a
 * cancelled trade.
 */
package androidx.compose.foundation.text;

import android.util.Log;

import com.landaza.base.ext.ViewExt;
import com.landaza.dexaccount.conncet.step.TabPageBean2;
import com.landaza.dexaccount.conncet.step2.DexWalletConnectStep2DeepLink;
import com.landaza.dexaccount.conncet.step2.DexWalletConnectStep2QrCode;
import com.landaza.dexasset.withdraw.DexWithdrawActivity;
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModelFactory;
import com.landaza.finance.bean.SymbolFilterBeanKt;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel;
import com.landaza.futures.common.utils.EmptyHolder;
import com.landaza.futures.trade.utils.FutureTradeOrderOptions;
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder;
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity;
import com.landaza.notification.SdkCallbackDispatcher;
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType;
import com.landaza.widget.indicator.IndexPageIndicator;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;

import io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignMessageRpcParams;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.compose.FuturesTpSlHeaderData;

public final class a4_2 implements Function0 {
    /**
     * Selector for the switch below; any value outside 0 to 28 returns a new UsdfRepository.
     */
    public final int a;

    public a4_2(int i) {
        a = i;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return new j1.k_2(0L);
            case 1:
                {
                    int value = androidx.compose.material3.d2.a;
                    return androidx.compose.material3.w_2.a;
                }
            case 2:
                // BardActivityLifecycleTracker's shared instance: the type its InstanceHolder casts the value to.
                return new app.hybrid.bridge.BardActivityLifecycleTracker();
            case 3:
                return Unit.INSTANCE;
            case 4:
                {
                    // Two pages in fixed order, deep link first and QR code second; Arrays.asList
                    // returns a fixed-size list backed by the array, so adding or removing pages
                    // throws.
                    TabPageBean2[] pages = new TabPageBean2[2];
                    DexWalletConnectStep2DeepLink link = new DexWalletConnectStep2DeepLink();
                    pages[0] = new TabPageBean2(link);
                    DexWalletConnectStep2QrCode code = new DexWalletConnectStep2QrCode();
                    pages[1] = new TabPageBean2(code);
                    return Arrays.asList(pages);
                }
            case 5:
                return androidx.compose.runtime.i_2.h("");
            case 6:
                {
                    int requestCode = DexWithdrawActivity.$stable;
                    return new DexWithdrawViewModelFactory();
                }
            case 7:
                {
                    TradeSide side = InstructionPageViewModel.Companion.getDefaultSide();
                    // A new factory is returned on every call; the default side read before it
                    // does not feed into it.
                    return new InstructionPageViewModel.Factory();
                }
            case 8:
                {
                    // A mutable ArrayList holding one filter converted from "ALL", so callers may
                    // append further filters after it.
                    ArrayList list = new ArrayList<>();
                    list.add(SymbolFilterBeanKt.convertSymbolFilterBean("ALL"));
                    return list;
                }
            case 9:
                // UmTradeOpenOrderFragment's controller holder: the type it casts the value to.
                return new EmptyHolder();
            case 10:
                // Returns the shared enum constant Latest, not a new value.
                return FutureTradeOrderOptions.PriceTriggerTiming.Latest;
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Key built from the name of the class that holds this lazy
                // (SymbolManagerHolder.Defaults, the holder's companion), e.g. "<class
                // name>.EXTRA_MARKET_SYMBOL".
                return SymbolManagerHolder.Defaults.class.getName()
                        .concat(".EXTRA_MARKET_SYMBOL");
            case 13:
                {
                    int requestCode = AllPriceAlertsActivity.$stable;
                    return Unit.INSTANCE;
                }
            case 14:
                return Unit.INSTANCE;
            case 15:
                {
                    // Builds an image named "FilterSelectedBadge" from three point lists, each
                    // added to the builder with its own fill: the first uses backgroundColor, and
                    // the other two use the same checkColor value. Every coordinate lies between 0
                    // and 14, and each list ends with the shared close element.
                    float size = 14;
                    androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("FilterSelectedBadge",
                            size, size, 14.0F, 14.0F, 0L, 0, false, 224);
                    builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, androidx.compose.ui.graphics.vector.k_2.a);
                    long backgroundColor = androidx.compose.ui.graphics.j0_2.d(3019168187L);
                    androidx.compose.ui.graphics.s1_2 backgroundFill = new androidx.compose.ui.graphics.s1_2(backgroundColor);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new androidx.compose.ui.graphics.vector.e_2.f_2(6.0F, 0.0F));
                    list.add(new androidx.compose.ui.graphics.vector.e_2.c(10.4183F, 0.0F, 14.0F, 3.5817F, 14.0F, 8.0F));
                    list.add(new androidx.compose.ui.graphics.vector.e_2.s_2(14.0F));
                    list.add(new androidx.compose.ui.graphics.vector.e_2.d_2(8.0F));
                    list.add(new androidx.compose.ui.graphics.vector.e_2.c(3.5817F, 14.0F, 0.0F, 10.4183F, 0.0F, 6.0F));
                    list.add(new androidx.compose.ui.graphics.vector.e_2.s_2(0.0F));
                    list.add(new androidx.compose.ui.graphics.vector.e_2.d_2(6.0F));
                    androidx.compose.ui.graphics.vector.e_2.b_2 close = androidx.compose.ui.graphics.vector.e_2.b_2.c;
                    list.add(close);
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, list, 0, backgroundFill, null, 0.0F);
                    long checkColor = androidx.compose.ui.graphics.j0_2.d(4279374355L);
                    androidx.compose.ui.graphics.s1_2 checkFill = new androidx.compose.ui.graphics.s1_2(checkColor);
                    ArrayList list1 = new ArrayList<>(32);
                    // Starts and ends at the same point with three other points between, outlining
                    // a closed four-sided shape; the next list does the same with its own points.
                    list1.add(new androidx.compose.ui.graphics.vector.e_2.f_2(9.084F, 4.534F));
                    list1.add(new androidx.compose.ui.graphics.vector.e_2.e_3(10.0F, 5.4592F));
                    list1.add(new androidx.compose.ui.graphics.vector.e_2.e_3(6.2378F, 9.2483F));
                    list1.add(new androidx.compose.ui.graphics.vector.e_2.e_3(5.3375F, 8.3312F));
                    list1.add(new androidx.compose.ui.graphics.vector.e_2.e_3(9.084F, 4.534F));
                    list1.add(close);
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, list1, 0, checkFill, null, 0.0F);
                    long checkColor2 = androidx.compose.ui.graphics.j0_2.d(4279374355L);
                    androidx.compose.ui.graphics.s1_2 checkFill2 = new androidx.compose.ui.graphics.s1_2(checkColor2);
                    ArrayList list2 = new ArrayList<>(32);
                    list2.add(new androidx.compose.ui.graphics.vector.e_2.f_2(4.0F, 6.9748F));
                    list2.add(new androidx.compose.ui.graphics.vector.e_2.e_3(4.916F, 6.0495F));
                    list2.add(new androidx.compose.ui.graphics.vector.e_2.e_3(6.9544F, 8.1174F));
                    list2.add(new androidx.compose.ui.graphics.vector.e_2.e_3(6.0384F, 9.0427F));
                    list2.add(new androidx.compose.ui.graphics.vector.e_2.e_3(4.0F, 6.9748F));
                    list2.add(close);
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, list2, 0, checkFill2, null, 0.0F);
                    // Both builder calls come after all three lists have been added, and the
                    // second one produces the returned image.
                    builder.d();
                    return builder.c();
                }
            case 16:
                {
                    // View.SELECTED_STATE_SET, which only View's subclasses may read: the selected state alone.
                    int[] stateSet = new int[] {android.R.attr.state_selected};
                    // Each call creates a separate scope on the default dispatcher, so cancelling
                    // one returned scope does not affect scopes from other calls.
                    return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                }
            case 17:
                return new dev.chrisbanes.haze.l0_2<>(3);
            case 18:
                return new dm.a_2();
            case 19:
                // Serializer for the message-encoding enum, obtained from its companion.
                return WalletApiSolanaSignMessageRpcParams.MessageEncoding.Companion.serializer();
            case 20:
                // Built from fixed literal values; only the two labels come from string resources,
                // read again on each call and suffixed with "(USDT)".
                return new FuturesTpSlHeaderData("BTCUSDT Perp / Long / 20x", true,
                        ViewExt.getString(com.landaza.common.R.string.entry_price).concat("(USDT)"), "93,382.3",
                        ViewExt.getString(com.landaza.common.R.string.future_mark_price).concat("(USDT)"), "102.378.3",
                        "102.378.3");
            case 21:
                // feedback's LazyHolder: the repository its getInstance casts the value to.
                return new app.feedback.FeedbackRepository();
            case 22:
                return null;
            case 23:
                {
                    // Serializer for the PasskeyRegisterInitResource singleton under its fully
                    // qualified class name, carrying a ResourceImpl annotation with the path
                    // "passkeys/register/init".
                    io.lanvira.auth.internal.PasskeyRegisterInitResource instance = io.lanvira.auth.internal.PasskeyRegisterInitResource.INSTANCE;
                    Annotation[] annotations = {new io.lanvira.auth.internal.AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/register/init")};
                    return new kotlinx.serialization.internal.ObjectSerializer<>("io.lanvira.auth.internal.PasskeyRegisterInitResource", instance, annotations);
                }
            case 24:
                {
                    // Only writes a verbose log line and returns Unit; no state is changed.
                    Log.v("Lanvira", "Network onAvailable");
                    return Unit.INSTANCE;
                }
            case 25:
                return RelayJsonRpcInteractorInterface.p();
            case 26:
                {
                    TradePlaceOrderInterceptedType type = TradePlaceOrderInterceptedType.SecondConfirmCancel;
                    // Reports a cancel for the SPOT scene with reason SecondConfirmCancel on every
                    // call, so each invocation records another event.
                    futures.trade.tracking.TradeEventTracker.cancelWithReason(scene.TradeScene.SPOT, type, null, 6);
                    return Unit.INSTANCE;
                }
            case 27:
                return new pz.a_2();
            case 28:
                // A new Json instance that starts from Json.Default's settings and then applies
                // the SdkCallbackDispatcher block to them.
                return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new SdkCallbackDispatcher(21));
            default:
                return new app.assets2.UsdfRepository();
        }
    }
}
