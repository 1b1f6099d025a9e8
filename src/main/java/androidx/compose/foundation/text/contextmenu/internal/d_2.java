package androidx.compose.foundation.text.contextmenu.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import api.UnbindResponseType;
import com.landaza.base.ext.ContextUtils;
import com.landaza.dexaccount.mfa.BooleanResultCallback;
import com.landaza.dexaccount.mfa.SetupMfaViewModel;
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog;
import com.landaza.futures.features.tpsl.TpslMultiActionHandler;
import com.landaza.futures.openorder.UmBaseOpenOrderFragment;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.futures.trade.utils.FuturesRiskKt;
import com.landaza.launcher.dex.feature.featurehub.FeatureClickAction;
import com.landaza.network.NetworkClient;
import com.landaza.portfolio.dashboard.PortfolioLoginState;
import com.landaza.ui.components.AsterSliderState;
import com.landaza.ui.components.AsterSliderStyle;

import java.util.Collections;

import app.callback.LoadObserver;
import app.strategy.OrderStrategyUpdateCallback;
import app.strategy.OrderStrategyViewModel;
import com.landaza.futures.common.bean.OrderStrategyDetailBean;
import java.util.ArrayList;
import java.util.List;
import app.callback.PriceLiveDataViewModel;
import app.dex.DexTransactionResult;
import app.domain.UrlBuilder;
import app.services.ServiceRegistry;
import app.trade.FutureOrderViewModel;
import dispatch.ConnectionService;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import locator.ServiceLocator;
import router.RouteBuilder;

/**
 * The app's small callbacks that capture two objects, merged under one class; kind picks the body:
 * 1 sends the MFA setup's verification code (captured: the code, the setup view model) and hands
 * back the request's subscription; 2 reports a failed WalletConnect deposit on the main thread
 * (the deposit view model, the error); 3 opens the futures deposit for the perp grid's panel (a
 * context, the settle asset); 4 forgets the open-order fragment's modify-price dialog when it
 * closes (the fragment, the dialog); 6 fills a TWAP amount field with the minimum quantity (the
 * order component, the field); 7 opens the trading rules of a pair (a context, the pair name); 9
 * selects a tab (the selection callback, the tab); 12 copies the logged-in wallet's address (the
 * login state, a context); 13 is the biometric guide's OK, which opens the system's security
 * settings (the dialog, the activity); 14 hands a new style to a slider's state (the state, the
 * style); 15 runs an order panel's calculation (the panel, the calculation); 17 requests a spot
 * grid's share QR link (the symbol, the share binder's view model) and hands back the request's
 * subscription; 22 is the strategy details screen's confirm, which sends the strategy's sub-orders
 * (the strategy view model, the detail) and hands back the request's subscription. The result type
 * depends on the kind, so callers name it; kind 2 is handed to a thread as a Runnable.
 */
public final class d_2<T> implements Function0<T>, Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) dispatch();
    }

    private Object dispatch() {
        switch (kind) {
            case 1: {
                String verifyCode = (String) a;
                SetupMfaViewModel viewModel = (SetupMfaViewModel) b;
                // The same verify service as the key creation and the unbinding; the result is
                // posted to verifyResultLiveData by the callback.
                Observable request = NetworkClient.postJsonLoggedInBodyDefault(NetworkClient.getInstance(),
                        UrlBuilder.build("/bapi/futures/v1/private/future/verify/bind-google-authenticate"), null,
                        Collections.singletonMap("verifyCode", verifyCode),
                        new UnbindResponseType().getType(), 0);
                if (request == null) {
                    return null;
                }
                return ContextUtils.applyIoToMain(request).subscribeWith(new BooleanResultCallback(viewModel));
            }
            case 2: {
                DexDepositViewModel viewModel = (DexDepositViewModel) a;
                Throwable error = (Throwable) b;
                // As the view model's own failure paths: loading ends and a failed result carries
                // the message.
                viewModel.hideLoading();
                String message = error.getMessage();
                viewModel.getResultState().setValue(new DexTransactionResult(false, message != null ? message : ""));
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) a;
                String asset = (String) b;
                ConnectionService connection = ServiceLocator.get(ConnectionService.class);
                CurrentConnectPo current = connection != null ? connection.getValue() : null;
                // Lanvira wallets have their own deposit route without extras; every other wallet
                // deposits the grid's settle asset into the futures account.
                if (current != null && current.getDexConnectType() != null && current.getDexConnectType().isLanviraWallet()) {
                    androidx.appcompat.widget.c.l("/dex/depositLanvira").navigate(context);
                } else {
                    RouteBuilder route = new RouteBuilder().path("/dex/deposit").withString("accountType", "dex_future");
                    if (asset != null) {
                        route.withString("asset", asset);
                    }
                    route.navigate(context);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UmBaseOpenOrderFragment fragment = (UmBaseOpenOrderFragment) a;
                ModifyOrderPriceDialog dialog = (ModifyOrderPriceDialog) b;
                // A newer dialog that replaced this one stays.
                if (fragment.getModifyPriceDialog() == dialog) {
                    fragment.setModifyPriceDialog(null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UmTradePlaceOrderComponent component = (UmTradePlaceOrderComponent) a;
                TextInputField field = (TextInputField) b;
                FutureOrderViewModel state = component.getTradeState();
                // TWAP amounts are in base quantity; the minimum counts the notional at the last
                // price.
                field.setTextWithAnimation(
                        FuturesRiskKt.minimumOrderQty(state.marketPair, state.orderType, state.lastPrice, false).toPlainString());
                return Unit.INSTANCE;
            }
            case 7:
                // The same trading-rules page as the futures settings menu opens.
                return new FeatureClickAction((Context) a, (String) b).invoke();
            case 9:
                ((Function1<Object, Object>) a).invoke(b);
                return Unit.INSTANCE;
            case 12: {
                PortfolioLoginState.Login login = (PortfolioLoginState.Login) a;
                ContextUtils.copyToClipboard((Context) b, login.getFullAddress());
                return Unit.INSTANCE;
            }
            case 13: {
                DialogFragment dialog = (DialogFragment) a;
                Activity activity = (Activity) b;
                dialog.dismissAllowingStateLoss();
                // Fingerprints and faces are enrolled in the system's security settings.
                activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                return Unit.INSTANCE;
            }
            case 14:
                ((AsterSliderState) a).setStyle((AsterSliderStyle) b);
                return Unit.INSTANCE;
            case 15:
                return ((Function0<?>) b).invoke();
            case 17: {
                String symbol = (String) a;
                PriceLiveDataViewModel viewModel = (PriceLiveDataViewModel) b;
                // A grid's share card: the user's share code, then the QR link for the symbol
                // (TpslMultiActionHandler kind 3), posted to the binder's liveData, which opens the
                // share screen; no request (no futures API) completes with nothing.
                Observable shareCode = ServiceRegistry.getSecondary().getTradeConfig();
                if (shareCode == null) {
                    return null;
                }
                TpslMultiActionHandler toQrCode = new TpslMultiActionHandler(symbol, 3);
                viewModel.showLoading();
                Observable qrCode = shareCode.flatMap(response -> {
                    Object request = toQrCode.invoke(response);
                    return request != null ? (Observable) request : Observable.empty();
                });
                return ContextUtils.applyIoToMain(qrCode).subscribeWith(new LoadObserver(viewModel));
            }
            case 22: {
                OrderStrategyViewModel viewModel = (OrderStrategyViewModel) a;
                OrderStrategyDetailBean detail = (OrderStrategyDetailBean) b;
                // Each sub-order goes through the view model's update (which sends only the
                // pending ones); the results reach strategyUpdateResult, as the detail load's
                // chain (network.d_2) shows loading, hides it at the end and reports an error.
                List<Observable> requests = new ArrayList<>();
                if (detail.getSubOrders() != null) {
                    for (OrderStrategyDetailBean.SubOrder subOrder : detail.getSubOrders()) {
                        Observable request = viewModel.updateSubOrder(detail, subOrder);
                        if (request != null) {
                            requests.add(request);
                        }
                    }
                }
                if (requests.isEmpty()) {
                    return null;
                }
                return ContextUtils.applyIoToMain(Observable.merge((Iterable) requests))
                        .doOnSubscribe(disposable -> viewModel.showLoading())
                        .doFinally(viewModel::hideLoading)
                        .doOnError(error -> viewModel.setError((Throwable) error))
                        .subscribeWith(new OrderStrategyUpdateCallback(viewModel));
            }
            default:
                throw new IllegalArgumentException("d_2: unknown kind " + kind);
        }
    }
}
