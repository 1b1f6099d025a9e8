/*
 * Runs one of many small screen actions through a single Function0. The branch is picked by the
 * kind fixed at construction, and target is cast to the type that branch needs. Branches that only
 * act, such as sorting a list, dismissing a sheet or sending a broadcast, return Unit. Others
 * return a value the caller uses, such as a view, a market entry, a factory, a fragment, a boolean
 * or a list. Kind 15 starts an RxJava request and keeps it in the list view's tag, so a later call
 * with the same kind can cancel it.
 */
package com.landaza.launcher.activities.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.o0_2;

import app.adapters.CallbackHandler;
import app.block.ActionRunner;
import app.lifecycle.ExtendLifecycleOwner;
import app.selector.DecimalInputWatcher;
import app.services.ServiceRegistry;
import app.ui.inflate.TpslPanel;
import app.ui.variants.FooterVariant;
import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow;
import com.landaza.data.beans.MarketPair;
import com.landaza.flutter.BaseBinanceFlutterActivity;
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment;
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment;
import com.landaza.market.activities.future.item.FuturesMarketSortHelper;
import com.landaza.market.activities.search.MarketSearchActivity;
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment;
import com.landaza.market.activities.spot.exchange.SortToggler;
import com.landaza.market.api.bean.MarketEntry;
import com.landaza.marketdetail.activity.content.MarketDetailTopTabController;
import com.landaza.marketdetail.activityland.LandMarketActivity;
import com.landaza.marketdetail.activityland.LandMarketTriFunction;
import com.landaza.marketdetail.kline.KlineTopEmbedView;
import com.landaza.marketdetail.kline.controller.KLineController;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel;
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler;
import com.landaza.mid.inapp_review.InAppFeedbackBottomSheet;
import com.landaza.mid.inapp_review.InAppReviewBottomSheet;
import com.landaza.mid.inapp_review.PromptRateAction;
import com.landaza.notification.PushSettingsActivity;
import com.landaza.shield.trade.ShieldPlaceOrderFragment;
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment;
import com.landaza.spot.classic.orders.openorder.OpenOrderActionHandler;
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment;
import com.landaza.spot.classic.orders.openorder.OpenOrderViewModel;
import com.landaza.spot.classic.trade.SpotTradeFragment;
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent;
import com.landaza.spot.classic.trade.component.SpotTradeOrderBookFragment;
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent;
import com.landaza.trade.sdk.preferences.optionlist.PreferencesOptionListFragment;
import com.landaza.trade.sdk.preferences.optionlist.PreferencesOptionListFragment.ViewModelFactory;
import com.valtatix.appkit.ui.AppKitSheet;

import finance.trade.panels.TradePagerFragment;
import futures.order.ui.OrderInput;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import market.MarketEntryLookupKt;
import finance.symbolpicker.GridRunningItemState;
import lanvira.CallbackAdapter;
import response.ResponseWrapper;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import spot.binding.RefreshListBinding;
import app.leverage.token.SubscriptionHistoryResult;
import broadcast.LocalBroadcastRegistry;
import viewmodel.DisposableViewModel;

import java.util.ArrayList;
import java.util.zip.Deflater;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okio.Path;

/**
 * Each instance binds one target to one kind. The result type of invoke depends on the kind, so a
 * caller must know which kind it built.
 */
public final class SharePageActionRouter implements Function0 {

    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this object to the type it expects, so a target of the wrong type throws
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public SharePageActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Starts empty, so kind 21 returns "" unless a valid input value replaces it.
        String text = "";
        // Kinds 15 and 28 both use result. It becomes non-null only when a request or a wallet
        // list was actually built.
        io.reactivex.Completable completable = null;
        Object result = null;
        Object o = target;
        switch (kind) {
            case 0: {
                ScreenShotActivity activity = (ScreenShotActivity) o;
                // Returns the share layout view from the screenshot binding rather than Unit.
                return activity.getLauncherActivityScreenShotBinding().shareLayout;
            }
            case 1: {
                // Sorts the futures market list by "chg". Nothing happens when the presenter has
                // not been set yet.
                FuturesMarketSortHelper helper = ((AsterFuturesMarketParentFragment) o).marketPresenter;
                if (helper != null) {
                    helper.toggleSort("chg");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Resolves the market entry named by the launching intent's bundle_from extra.
                // When the intent, the extra or the lookup is missing, it falls back to
                // MarketEntry.Home; for example, a name that matches no entry also gives Home.
                Activity activity = (MarketSearchActivity) o;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    String it2 = intent.getStringExtra("bundle_from");
                    if (it2 != null) {
                        MarketEntry maybe = MarketEntryLookupKt.findByName(it2);
                        if (maybe != null) return maybe;
                    }
                }
                return MarketEntry.Home;
            }
            case 3: {
                AsterMarketSpotParentFragment fragment = (AsterMarketSpotParentFragment) o;
                SortToggler toggler = fragment.sortToggler;
                if (toggler != null) {
                    // Toggles the spot list sort by "vol", passing the fragment itself to the
                    // toggler.
                    toggler.toggle(fragment, "vol");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MarketDetailTopTabController controller = (MarketDetailTopTabController) o;
                // Returns the index of the selected tab as a boxed Integer rather than Unit.
                return controller.getTabLayout().getCurrentItem();
            }
            case 5: {
                LandMarketActivity activity = (LandMarketActivity) o;
                // Reading the Lazy creates the shared view model on first access. The object in
                // its disposables holder is then disposed.
                kotlin.Lazy sharedViewModel = activity.sharedViewModel;
                ((DisposableViewModel) sharedViewModel.getValue()).disposables.getValue().dispose();
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = ((KlineTopEmbedView) o).getContext();
                // Sends the order-history click action with a side extra of SELL through
                // LocalBroadcastRegistry. Receivers must use the same action and extra names
                // exactly to pick it up.
                Intent data = new Intent("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_USER_CLICK_ORDER_HISTORY");
                data.putExtra(
                        "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_CLICK_ORDER_HISTORY_SIDE",
                        "SELL");
                LocalBroadcastRegistry.getInstance(context).sendBroadcast(data);
                return Unit.INSTANCE;
            }
            case 7:
                ((KLineController) o).updateTopEmbedView(false);
                return Unit.INSTANCE;
            case 8: {
                Class variantClass = FooterVariant.class;
                DrawlineGuideViewModel model = (DrawlineGuideViewModel) o;
                // Asks the view model for the target rects of FooterVariant views and passes a
                // LandMarketTriFunction built with kind 1; the rects are returned to the caller.
                return model.getTargetRects(variantClass, new LandMarketTriFunction(model, 1));
            }
            case 9: {
                // Invokes deleteAllDrawing with no arguments on the plugin's method channel. The
                // call is skipped when the channel is null.
                MethodChannel channel = ((SkylinefKlinePlugin) o).drawingHandler.getChannel();
                if (channel != null) {
                    channel.invokeMethod("deleteAllDrawing", null);
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((InAppFeedbackBottomSheet) o).dismissDialog();
                return Unit.INSTANCE;
            case 11: {
                InAppReviewBottomSheet sheet = (InAppReviewBottomSheet) o;
                // The rate callback, when set, runs before the sheet is dismissed. Without a
                // callback the sheet is still dismissed.
                PromptRateAction rateAction = sheet.getOnRateClicked();
                if (rateAction != null) {
                    rateAction.invoke();
                }
                sheet.dismissDialog();
                return Unit.INSTANCE;
            }
            case 12:
                ((PushSettingsActivity) o).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 13: {
                ShieldPlaceOrderFragment fragment = (ShieldPlaceOrderFragment) o;
                // Builds a new DecimalInputWatcher for the take-profit input with the fragment's
                // current price precision. The watcher is returned, not attached here.
                return new DecimalInputWatcher(fragment.getBinding().takeProfitInput.getEditText(), fragment.getPricePrecision());
            }
            case 14: {
                SubscriptionHistoryFragment fragment2 = (SubscriptionHistoryFragment) o;
                View listView = fragment2.getSpotSubscriptionFragmentHistoryBinding().recyclerView;
                o0_2 refreshAction = new o0_2(fragment2, 9);
                // Posts a delayed action on the list view for 5000 ms later. The immediate refresh
                // below runs only if the list adapter exists.
                listView.postDelayed(new com.google.android.material.datepicker.c(2, fragment2, refreshAction), 5000L);
                GridRunningItemState<SubscriptionHistoryResult> loader = fragment2.getAdapter();
                if (loader != null) {
                    loader.refresh();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                OpenOrderFragment fragment = (OpenOrderFragment) o;
                // Cancel the request still bound to the list view before starting a new one.
                RefreshListBinding binding = fragment.getBinding();
                Object tag;
                if (binding != null) {
                    tag = binding.recyclerView.getTag();
                } else {
                    tag = null;
                }
                io.reactivex.disposables.Disposable disposable;
                if (tag instanceof io.reactivex.disposables.Disposable) {
                    disposable = (io.reactivex.disposables.Disposable) tag;
                } else {
                    disposable = null;
                }
                if (disposable != null) {
                    disposable.dispose();
                }
                RefreshListBinding currentBinding = fragment.getBinding();
                // The binding is read again after disposal. Without a binding or list view,
                // nothing new starts and the view's tag stays unchanged.
                if ((currentBinding != null ? currentBinding.recyclerView : null) != null && currentBinding != null) {
                    View view2 = currentBinding.recyclerView;
                    OpenOrderViewModel viewModel2 = fragment.getOrderViewModel();
                    // Asks the primary service for open orders with an empty string argument. A
                    // null Observable leaves result null and takes the placeholder branch below.
                    Observable orders = ServiceRegistry.getPrimary().getOpenOrders("");
                    if (orders != null) {
                        // An empty stream becomes one wrapper with a null result and code -1, so
                        // the completable handler still runs once.
                        Observable ordersOrEmpty = orders.defaultIfEmpty(new ResponseWrapper<>(null, -1));
                        if (ordersOrEmpty != null) {
                            UiActionHandler handler = new UiActionHandler(viewModel2, 10);
                            completable = ordersOrEmpty.flatMapCompletable(new CallbackAdapter(handler, 20));
                            result = completable;
                        }
                    }
                    Object newTag;
                    if (result != null) {
                        Scheduler ioScheduler = IoScheduler.get();
                        // Throws with the given message when the I/O scheduler is null, before
                        // anything subscribes.
                        io.reactivex.internal.functions.ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
                        CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(completable, ioScheduler);
                        Scheduler mainScheduler = MainScheduler.get();
                        // The request subscribes on the I/O scheduler and delivers completion or
                        // error on the main scheduler, so the callbacks below run on the main
                        // thread.
                        io.reactivex.Completable observeOn = new CompletableObserveOn(subscribeOn, mainScheduler);
                        ActionRunner onComplete = new ActionRunner(fragment, 3);
                        OpenOrderActionHandler errorHandler = new OpenOrderActionHandler(fragment, 0);
                        CallbackHandler onError = new CallbackHandler(errorHandler, 25);
                        // The observer takes onError first and onComplete second. It is itself a
                        // Disposable, so storing it as the tag lets the next call cancel it.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                        newTag = observer;
                        observeOn.subscribe(observer);
                    } else {
                        // When no request can be built, a ScreenActionLambda replaces the old tag.
                        // It is disposed on the next call only if it is a Disposable.
                        newTag = new ScreenActionLambda(fragment, 20);
                    }
                    // This tag is the handle that the start of this branch disposes on the next
                    // call.
                    view2.setTag(newTag);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SpotTradeFragment fragment = (SpotTradeFragment) o;
                // Builds a new pager fragment from a fresh place-order component, a fresh order
                // book fragment and the fragment's trade layout, with true as the last argument.
                return new TradePagerFragment(new SpotPlaceOrderComponent(), new SpotTradeOrderBookFragment(), fragment.getTradeLayout(), true);
            }
            case 17:
                // Returns the current pair value, which is null while the live data holds no
                // value.
                return ((WeldaNiaTradeSymbolComponent) o).getViewModel8().pairLiveData.getValue();
            case 18:
                return new ViewModelFactory((PreferencesOptionListFragment) o);
            case 19:
                // Returns the theme resource id from the application info, not the theme of the
                // sheet's own context.
                return ((AppKitSheet) o).requireContext().getApplicationInfo().theme;
            case 20:
                ((KitToolTipPopupWindow) o).dismiss();
                return Unit.INSTANCE;
            case 21: {
                TpslPanel tpslPanel = (TpslPanel) o;
                OrderInput input = tpslPanel.host.orderInput;
                // Returns the input's value as text, or "" when there is no input or the value is
                // NaN. For example, 1.5 gives "1.5" and 100 gives "100.0". Double.equals treats
                // NaN as equal to NaN, so this check works.
                if (input != null && !Double.valueOf(input.getValue()).equals(Double.NaN)) {
                    // The input is read a second time; if it has become null by then, text stays
                    // empty.
                    OrderInput currentInput = tpslPanel.host.orderInput;
                    if (currentInput != null) {
                        String value = Double.valueOf(currentInput.getValue()).toString();
                        if (value != null) {
                            text = value;
                        }
                    }
                }
                return text;
            }
            case 22: {
                BaseBinanceFlutterActivity activity2 = (BaseBinanceFlutterActivity) o;
                // Creates a new AppCompatDelegate that uses the activity as both context and
                // activity, with a null AppCompatCallback.
                return AppCompatDelegate.create(activity2, activity2, null);
            }
            case 23:
                // getChildFragmentManager throws IllegalStateException when the fragment is not
                // attached to a host.
                return ((FuturesAdvanceTPSLFragment) o).getChildFragmentManager();
            case 24: {
                ExtendLifecycleOwner owner = (ExtendLifecycleOwner) o;
                // Builds a new observer for the owner with kind 1; it is returned, not registered
                // with any lifecycle here.
                return new androidx.lifecycle.ExtendLifecycleObserver(owner, 1);
            }
            case 25:
                ((FutureTradeTPSLView) o).getBinding().amountInput.hideTextView();
                return Unit.INSTANCE;
            case 26:
                return app.cash.sqldelight.g_2.d(((io.ktor.http.content.OutgoingContent.ByteArrayContent) o).bytes());
            case 27: {
                Deflater deflater = (Deflater) o;
                // Returns true when the deflater still holds unconsumed input, because needsInput
                // is true only when its input buffer is empty.
                return !deflater.needsInput();
            }
            case 28: {
                // Builds a wallet wrapper for each embedded Solana wallet account, only when a primary
                // wallet is found. For example, three accounts of which two are Solana give two
                // wrappers.
                io.lanvira.auth.RealLanviraUser user = (io.lanvira.auth.RealLanviraUser) o;
                io.lanvira.auth.internal.AuthAccount.WalletAccount primaryWallet = io.lanvira.auth.internal.WalletMapperKt.findWallet(user.fetchLinkedAccounts());
                if (primaryWallet != null) {
                    Iterable accounts = user.fetchLinkedAccounts();
                    ArrayList solanaAccounts = new ArrayList<>();
                    for (Object account : accounts) {
                        if (account instanceof io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount) {
                            solanaAccounts.add(account);
                        }
                    }
                    // The capacity is the filtered list's size. collectionSizeOrDefault falls back
                    // to 10 only for iterables that are not collections.
                    ArrayList wrappers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(solanaAccounts, 10));
                    result = wrappers;
                    for (io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount account : (ArrayList<io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount>) solanaAccounts) {
                        io.lanvira.wallet.solana.SolanaStateHolder walletFactory = user.getSolanaWallets();
                        io.lanvira.wallet.EmbeddedWalletDetails details = io.lanvira.auth.internal.WalletMapperKt.toWalletDetails(account, primaryWallet);
                        // Each wrapper comes from the user's Solana state factory applied to
                        // details that pair the account with the primary wallet.
                        wrappers.add(walletFactory.state.invoke(details));
                    }
                }
                // With no primary wallet, result stays null and an empty list is returned, so
                // callers never get null.
                return result == null ? EmptyList.INSTANCE : result;
            }
            default: {
                Function0 supplier = (Function0) o;
                // Any other kind treats target as a supplier of a path string and returns that
                // string as an okio Path; a supplier that returns a non-String throws
                // ClassCastException.
                return Path.get((String) supplier.invoke());
            }
        }
    }
}
