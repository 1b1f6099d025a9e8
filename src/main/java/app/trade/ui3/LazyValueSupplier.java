/*
 * Bundles many unrelated deferred computations behind one Function0: invoke switches on kind and
 * treats source as the type that branch needs, building a component host, reporting a reversed
 * position, closing a scope, checking a window extensions API by reflection, initializing
 * components, reading a URL password, looking up a view, applying a trading-mode update, building
 * a dialog binding and more. Branches with nothing to return give Unit. Kind and source are fixed
 * at construction, so an instance runs the same branch on every call. Every throwable, checked
 * ones included, leaves invoke unchanged through the catch at its end.
 */
package app.trade.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;

import app.analytics3.PerpTracker;
import app.rallevia.FutureStockTradingModeWssBean;
import app.rallevia.TradingModeData;
import app.position.live.ShieldMarketDataBlock;
import app.ui.binding2.ActionDialogBinding;
import component.host.ComponentHost;
import extensions.ExtensionsLoader;
import locator.ServiceLocator;
import w2.AlertCreatedEvent;
import models.ContentSlot;
import models.DimensionUtils;

import com.google.android.material.textfield.TextInputLayout;
import io.ktor.http.Url;
import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.base.fragment.BaseLazyLoadComponentsFragment;
import com.landaza.base.uicomponents.ComponentLoader;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.finance.trade.BaseTradeFragment;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.finance.widgets.dialogs.CancelAllOpenOrdersDialog;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideDismissAction;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.s_2;

import org.koin.core.scope.Scope;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            int currentKind = this.kind;
            Object source = this.source;
            boolean result = true;
            switch (currentKind) {
                case 0:
                    // Builds the component before the header slots, then passes the fragment, the
                    // slots, the component and false into a new ComponentHost.
                    BaseTradeFragment baseTradeFragment = (BaseTradeFragment) source;
                    TradeViewModelBase component = baseTradeFragment.createComponent();
                    LinkedHashMap headerSlots = baseTradeFragment.createHeaderSlots();
                    return new ComponentHost(baseTradeFragment, headerSlots, component, false);
                case 1:
                    FuturePosition futurePosition = (FuturePosition) source;
                    // Direction comes from the sign of the position amount: -0.5 reports SHORT,
                    // while 0 or any positive amount reports LONG.
                    PerpTracker.INSTANCE.reportReversePositionStart(futurePosition.getSymbol(), futurePosition.getPositionAmount() < 0.0d ? "SHORT" : "LONG");
                    return Unit.INSTANCE;
                case 2:
                    ((Scope) source).close();
                    return Unit.INSTANCE;
                case 3:
                    // Result stays true only when getWindowExtensions on the provider class
                    // returns exactly the WindowExtensions class and is public; if either class or
                    // the method is missing, the lookup throws instead of giving false.
                    ClassLoader classLoader = ((ExtensionsLoader) source).classLoader;
                    Method declaredMethod = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider").getDeclaredMethod("getWindowExtensions", null);
                    Class<?> loadClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    if (!declaredMethod.getReturnType().equals(loadClass) || !Modifier.isPublic(declaredMethod.getModifiers())) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                case 4:
                    BaseLazyLoadComponentsFragment baseLazyLoadComponentsFragment = (BaseLazyLoadComponentsFragment) source;
                    ComponentLoader.initComponents(baseLazyLoadComponentsFragment.getComponents());
                    return Unit.INSTANCE;
                case 5:
                    ((GuideDismissAction) source).invoke();
                    return Unit.INSTANCE;
                case 6:
                    Url parsedUrl = (Url) source;
                    String urlText = parsedUrl.toString();
                    String password = parsedUrl.getPassword();
                    // No password gives null and an empty one gives an empty string, so the text
                    // slicing below runs only for a non-empty password.
                    if (password == null) {
                        return null;
                    }
                    if (password.length() == 0) {
                        return "";
                    }
                    // Text between the ':' after "scheme://user" and the '@'
                    String substring = urlText.substring(s_2.C(urlText, ':', parsedUrl.getProtocol().getName().length() + 3, false, 4) + 1, s_2.C(urlText, '@', 0, false, 6));
                    return substring;
                case 7:
                    int defaultValue = TextInputField.$stable;
                    // findViewById gives null when the field has no view with id inputLayout, so
                    // this branch can return null.
                    return (TextInputLayout) ((TextInputField) source).findViewById(com.landaza.finance.R.id.inputLayout);
                case 8:
                    TradingModeData data = ((FutureStockTradingModeWssBean) source).getData();
                    // Nothing is applied unless the bean carries data and a ShieldMarketDataBlock
                    // is registered with the service locator; either way Unit is returned.
                    if (data != null) {
                        ShieldMarketDataBlock shieldMarketDataBlock = ServiceLocator.get(ShieldMarketDataBlock.class);
                        if (shieldMarketDataBlock != null) {
                            shieldMarketDataBlock.applyStatusUpdate(data);
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    ContentSlot contentSlot = (ContentSlot) source;
                    return new DimensionUtils(contentSlot.value, contentSlot.layout.size);
                case 10:
                    Pair pair = ((AlertCreatedEvent) source).getValue();
                    // Returns the second element of the event's pair, or null when the event
                    // carries no pair.
                    if (pair != null) {
                        return (String) pair.getSecond();
                    }
                    return null;
                default:
                    // Any kind outside 0 to 10, for example 11, lands here and builds the binding
                    // for the cancel-all-open-orders dialog.
                    CancelAllOpenOrdersDialog cancelAllOpenOrdersDialog = (CancelAllOpenOrdersDialog) source;
                    // Inflated without a parent, so the returned view is the layout root that
                    // becomes the binding's LinearLayout.
                    View inflate = cancelAllOpenOrdersDialog.getLayoutInflater().inflate(com.landaza.finance.R.layout.dialog_cancel_all_open_orders, null, false);
                    int viewId = com.landaza.finance.R.id.btn_cancel;
                    // Views are checked in the order cancel button, confirm button, close icon,
                    // content text; viewId always holds the id being checked, so the exception
                    // names the first one missing.
                    AsterButton asterButton = (AsterButton) t1_2.u(viewId, inflate);
                    if (asterButton != null) {
                        viewId = com.landaza.finance.R.id.btn_confirm;
                        AsterButton asterButton2 = (AsterButton) t1_2.u(viewId, inflate);
                        if (asterButton2 != null) {
                            viewId = com.landaza.finance.R.id.iv_close;
                            ImageView imageView = (ImageView) t1_2.u(viewId, inflate);
                            if (imageView != null) {
                                viewId = com.landaza.finance.R.id.tv_content;
                                TextView textView = (TextView) t1_2.u(viewId, inflate);
                                if (textView != null) {
                                    return new ActionDialogBinding((LinearLayout) inflate, asterButton, asterButton2, imageView);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
        } catch (Throwable throwable) {
            // Cast failures from a kind and source that don't match, for example kind 1 with a
            // Scope source, also leave through here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
