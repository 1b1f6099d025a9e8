/*
 * Decides whether a spot order request continues down the trade chain at once or first waits for
 * the user. intercept takes the SpotOrderRequest from the chain's spec and switches on its
 * place-order type. Market orders and unlisted types proceed directly. OCO orders open a
 * SpotSecondaryConfirmDialog and register result callbacks through DialogResultViewModel. Limit
 * orders are compared with the latest price and sent to showOverPriceDialog when they are 5% or
 * more away. Both dialog paths cancel and clear KitToast.currentToast before showing, and neither
 * continues the chain itself, leaving that to the callbacks handed to the dialogs.
 */
package app.spot.intercept;

import android.content.Context;

import androidx.compose.foundation.text.a4_2;
import androidx.compose.foundation.text.input.internal.selection.CaseDispatchTask;
import androidx.compose.foundation.text.l_2;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.format.NumberParser;
import app.log.LoganLogger;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;
import app.wallet.types.SwitchFactory;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.dialog.BottomOkDialog;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.dexcore.track.ConnectOrOrderAction;
import com.landaza.finance.bean.SpotOrderRequest;
import com.landaza.spot.classic.dialog.SpotSecondaryConfirmDialog;
import com.landaza.trade.sdk.dialog.DialogResultViewModel;
import com.landaza.trade.sdk.dialog.MenuItem;
import com.landaza.trade.sdk.dialog.OrderConfirmData;
import com.landaza.trade.sdk.dialog.SecondaryConfirmDialog;
import com.landaza.trade.sdk.dialog.TradeOrderType;
import com.landaza.util.ext.ContextExtKt;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmInterceptor implements TradeInterceptor {
    /**
     * Set once in the constructor to the simple class name and used by every log call in this
     * class.
     */
    @NotNull
    public final String tag;

    public OrderConfirmInterceptor() {
        tag = OrderConfirmInterceptor.class.getSimpleName();
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }

    @Override
    public void intercept(@NotNull final TradeChain tradeChain) {
        TradeInterceptor.ViewModelObserverDefaults.beforeIntercept(this);
        // A spec of any other type, or a null spec, leaves the request null, and the method then
        // returns without continuing the chain.
        SpotOrderRequest spotOrderRequest = null;
        if (tradeChain.spec instanceof SpotOrderRequest) {
            spotOrderRequest = (SpotOrderRequest) tradeChain.spec;
        }

        if (spotOrderRequest != null) {
            String placeOrderType = spotOrderRequest.getPlaceOrderType();
            // The type must not be null here, because a switch on a null String throws
            // NullPointerException.
            switch (placeOrderType) {
                case "MARKET":
                    LoganLogger.logDebug(this.tag, "placeMarketOrderConfirm");
                    tradeChain.proceed(spotOrderRequest);
                    break;
                case "OCO":
                    Context context = tradeChain.getContext();
                    FragmentActivity fragmentActivity = null;
                    if (context instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) context;
                    }
                    // When the context is not a FragmentActivity, no dialog can be shown and the
                    // branch ends without continuing the chain.
                    if (fragmentActivity != null) {
                        // Cancels the toast held by the shared weak reference if it is still
                        // alive, then clears the reference so that later calls find nothing to
                        // cancel.
                        final Reference weakReference = KitToast.currentToast;
                        if (weakReference != null) {
                            KitToast toast = (KitToast) weakReference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        KitToast.currentToast = null;
                        int tradeSide = spotOrderRequest.getTradeSide();
                        final String stopPrice = spotOrderRequest.getStopPrice();
                        final SpotSecondaryConfirmDialog spotSecondaryConfirmDialog = new SpotSecondaryConfirmDialog();
                        String baseAsset = spotOrderRequest.getBaseAsset();
                        final String quoteAsset = spotOrderRequest.getQuoteAsset();
                        final String ocoLimitPrice = spotOrderRequest.getOcoLimitPrice();
                        String price = spotOrderRequest.getPrice();
                        String amount = spotOrderRequest.getAmount();
                        // Only side 1 counts as a buy in the confirm data; any other side is shown
                        // as a sell.
                        boolean isBuy = tradeSide == 1;
                        // This callback is built over the chain, the request and the activity and
                        // is passed first to observeResults below; the second callback takes only
                        // an int.
                        CaseDispatchTask onConfirm = new CaseDispatchTask(tradeChain, 7, spotOrderRequest, fragmentActivity);
                        a4_2 onCancel = new a4_2(26);
                        Pair[] pairArr = new Pair[2];
                        // Dialog rows are added in this order: OCO limit price, stop price, price,
                        // then the amount joined to the base asset by a space, so amount "0.5"
                        // with base "ABC" shows "0.5 ABC".
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new MenuItem(SecondaryConfirmDialog.Companion.getStopLimitPriceLabelRes(), ocoLimitPrice));
                        arrayList.add(new MenuItem(SecondaryConfirmDialog.Companion.getStopPriceLabelRes(), stopPrice));
                        arrayList.add(new MenuItem(SecondaryConfirmDialog.Companion.getPriceLabelRes(), price));
                        arrayList.add(new MenuItem(SecondaryConfirmDialog.Companion.getAmountLabelRes(), amount + " " + baseAsset));
                        OrderConfirmData orderConfirmData = new OrderConfirmData(baseAsset, quoteAsset, isBuy, TradeOrderType.OCO.toString(), null, null);
                        pairArr[0] = new Pair("menuList", arrayList);
                        pairArr[1] = new Pair("confirmData", orderConfirmData);
                        spotSecondaryConfirmDialog.setArguments(BundleKt.bundleOf(pairArr));
                        spotSecondaryConfirmDialog.show(fragmentActivity.getSupportFragmentManager(), "SpotSecondaryConfirmDialog");
                        // Results are observed through the activity after the dialog is shown, and
                        // nothing after this line continues the OCO order, so continuing is left
                        // to these callbacks.
                        DialogResultViewModel.DialogResultViewModelHelper.observeResults(fragmentActivity, (Function0) onConfirm, onCancel);
                        break;
                    } else {
                        break;
                    }
                case "LIMIT":
                    // Both prices arrive as strings and are parsed before the 5% comparison below.
                    double parseDouble = NumberParser.parseDouble(spotOrderRequest.getLatestPrice());
                    double parseDouble2 = NumberParser.parseDouble(spotOrderRequest.getPrice());
                    LoganLogger.logDebug(this.tag, "placeLimitOrderConfirm price: " + parseDouble2 + ", lastPrice: " + parseDouble);
                    int tradeSide2 = spotOrderRequest.getTradeSide();
                    // Warn when the limit price is 5% or more away from the latest price
                    if (tradeSide2 == 1) {
                        // Buy example: a latest price of 100 gives a bound of 105, so a price of
                        // 106 opens the warning and 104 proceeds. A latest price of zero or below
                        // skips the check and proceeds.
                        if (parseDouble > 0.0d && parseDouble2 >= (parseDouble * 1.05d)) {
                            showOverPriceDialog(spotOrderRequest, tradeChain, ViewExt.getStringOrEmpty(R.string.price_high_than_latest_price));
                            break;
                        }
                        LoganLogger.logDebug(this.tag, "placeLimitOrderConfirmWithOutOverPrice");
                        tradeChain.proceed(spotOrderRequest);
                        break;
                    } else if (tradeSide2 == 2) {
                        // Sell example: a latest price of 100 gives a bound of 95, so a price of
                        // 94 opens the warning and 96 proceeds.
                        if (parseDouble > 0.0d && parseDouble2 <= (parseDouble * 0.95d)) {
                            showOverPriceDialog(spotOrderRequest, tradeChain, ViewExt.getStringOrEmpty(R.string.price_low_than_latest_price));
                            break;
                        }
                        LoganLogger.logDebug(this.tag, "placeLimitOrderConfirmWithOutOverPrice");
                        tradeChain.proceed(spotOrderRequest);
                        break;
                    } else {
                        // A trade side other than 1 or 2 ends here, with no dialog and without
                        // continuing the chain.
                        break;
                    }
                default:
                    // Every other type, such as STOP_LIMIT or POST_ONLY, proceeds without
                    // confirmation.
                    LoganLogger.logDebug(this.tag, "intercept placeOrderType: " + spotOrderRequest.getPlaceOrderType() + " no need confirm");
                    tradeChain.proceed(spotOrderRequest);
                    break;
            }
        }
    }

    /**
     * Shows the bottom dialog that warns about the limit price, with content as its message. It
     * does not call proceed itself; continuing the order depends on the listeners set below.
     */
    public final void showOverPriceDialog(SpotOrderRequest spotOrderRequest, TradeChain chain, String content) {
        String tag = this.tag;
        LoganLogger.logDebug(tag, "showOverPriceDialog");
        Reference reference = KitToast.currentToast;
        if (reference != null) {
            KitToast toast = (KitToast) reference.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        KitToast.currentToast = null;
        Context context = chain.getContext();
        // With no context, and below with no FragmentActivity or fragment manager, nothing is
        // shown and the order goes no further.
        if (context != null) {
            LoganLogger.logDebug(tag, "showOverPriceDialog show");
            // Arguments: no title, the warning text as the message, the _edit and
            // _understand_continue strings as button labels, a true flag, centred gravity, a
            // notice illustration and a trailing null.
            BottomOkDialog newInstance = BottomOkDialog.Factory.newInstance(null, content,
                    ViewExt.getStringOrEmpty(R.string._edit),
                    ViewExt.getStringOrEmpty(R.string._understand_continue),
                    true, android.view.Gravity.CENTER, com.landaza.base.R.drawable.icon_illustration_notice, null);
            // OK ("Edit") records the over-price cancel; the outlined cancel button ("Understand
            // continue") places the order.
            newInstance.setClickListener((Function0) new l_2(26));
            // This listener receives the context, this interceptor, the request and the chain,
            // which are everything needed to continue the order.
            newInstance.setCancelListener(new ConnectOrOrderAction(context, this, spotOrderRequest, chain, 1));
            newInstance.setCloseListener(new SwitchFactory(8));
            // The cancel button is restyled with a checked-layout background and the
            // outline-button text colour.
            newInstance.setCancelBackgroundRes(com.landaza.base.R.drawable.base_layout_checked);
            newInstance.setCancelTextColorRes(com.velnenor.android.uikit.R.color.color_outline_button_text);
            FragmentActivity fragmentActivity = ContextExtKt.findFragmentActivity(context);
            if (fragmentActivity != null) {
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    newInstance.show(supportFragmentManager, "BottomOkDialog");
                }
            }
        }
    }

}
