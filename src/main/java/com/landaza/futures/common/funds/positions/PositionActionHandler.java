/*
 * Two-argument callback that stores a case index and two captured values, then on invoke routes
 * its arguments to one of thirteen handlers chosen by that index. The captured values change
 * meaning per case: a fragment and position item for sharing, a sort type and order for the
 * decorated-position comparator, or the inputs handed to a composable such as an info row, epoch
 * selector, notification item, wallet screen or position list. Index 10 scrolls to and selects a
 * kline period, index 4 forwards a feature tap, and any index outside 0 to 11 renders the entry
 * content. Each case casts both the captured values and the invoke arguments, so a mismatched
 * index and payload fails with ClassCastException.
 */
package com.landaza.futures.common.funds.positions;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.PositionListKt;
import app.futures.trade.PositionShareViewModel;
import app.swap.TokenComponents;
import app.trade.ui3.PeriodAdapter;

import com.landaza.finance.bean.FuturePosition;
import com.landaza.finance.bean.KViewInterval;
import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.finance.trade.sort.PositionSortOrder;
import com.landaza.finance.trade.sort.PositionSortType;
import com.landaza.grid.perp.detail.GridAdvancedSections;
import com.landaza.growth.points.EpochItem;
import com.landaza.growth.points.PointsKt;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;
import com.landaza.notification.NotificationCenterScreenKt;
import com.landaza.notification.NotificationItem;
import com.landaza.widget.CenterLayoutManager;
import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;
import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

import entry.EntryColors;

import finance.trade.panels.KlineBaseFragment;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;
import futures.position.FuturePositionItemVO;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PositionActionHandler implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped; the chosen caseIndex decides what they must hold, as the casts
     * in each handler show.
     */
    public PositionActionHandler(int caseIndex, Object obj, Object obj2) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
    }

    public PositionActionHandler(int i, int caseIndex, Object obj, Object obj2) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most cases take a Composer and an int flag word. Case 10 swaps the order: it reads the
        // int position from the first argument and the option item from the second.
        switch (this.caseIndex) {
            case 0:
                return onShareClick((View) obj, (FuturePosition) obj2);
            case 1:
                return compareDecorated((FutureFundsPositionViewModel.Decorated) obj, (FutureFundsPositionViewModel.Decorated) obj2);
            case 2:
                return renderLabelValueRow((Composer) obj, ((Number) obj2).intValue());
            case 3:
                return renderEpochSelector((Composer) obj, ((Number) obj2).intValue());
            case 4:
                return onFeatureClick((FeatureItem) obj, ((Number) obj2).intValue());
            case 5:
                return renderComposableSlot((Composer) obj, ((Number) obj2).intValue());
            case 6:
                return renderNotificationItem((Composer) obj, ((Number) obj2).intValue());
            case 7:
                return renderRedirectWallet((Composer) obj, ((Number) obj2).intValue());
            case 8:
                return renderScanCode((Composer) obj, ((Number) obj2).intValue());
            case 9:
                return renderPositionList((Composer) obj, ((Number) obj2).intValue());
            case 10:
                return onPeriodSelected((TypeOptionItem) obj2, ((Integer) obj).intValue());
            case 11:
                return renderTokenInfoRow((Composer) obj, ((Number) obj2).intValue());
            default:
                return renderEntryContent((Composer) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * The share target comes from the captured position item in second. It is stored on the trade
     * view model as shareTemplate before the share fragment is created, so it is in place when
     * that fragment is shown.
     */
    private final Unit onShareClick(final View view, final FuturePosition futurePosition) {
        final FutureFundsPositionFragment fragment = (FutureFundsPositionFragment) first;
        final FuturePositionItemVO positionItem = (FuturePositionItemVO) second;
        final FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        fragment.getTradeViewModel().shareTemplate = positionItem;
        final FutureTradeNavigator value = SessionProvider.getNavigator();
        // With no navigator from SessionProvider, no share fragment appears, but shareTemplate has
        // already been replaced.
        if (value != null) {
            value.createPositionShareFragment().show(parentFragmentManager, "PositionShareFragment");
        }
        return Unit.INSTANCE;
    }

    /**
     * Comparator over decorated positions. Both switches test the same sort type and must stay in
     * step. Keys must be mutually Comparable. Any sort order other than the two handled throws
     * NoWhenBranchMatchedException.
     */
    private final int compareDecorated(final FutureFundsPositionViewModel.Decorated decorated, final FutureFundsPositionViewModel.Decorated decorated2) {
        // The sort type and order are fixed at construction, so one instance always sorts one way;
        // a different order needs a new instance.
        final PositionSortType positionSortType = (PositionSortType) first;
        final PositionSortOrder positionSortOrder = (PositionSortOrder) second;
        // The SYMBOL sort compares by the string key with the order direction inverted.
        final int compareTo;
        switch (positionSortType) {
            case SYMBOL:
                compareTo = decorated.getStrKey().compareTo(decorated2.getStrKey());
                break;
            default:
                // For example, numKeys 5 and 3 with HIGH_TO_LOW: compareTo is positive, negated to
                // negative, so 5 sorts first. Under SYMBOL with HIGH_TO_LOW, the strKey result
                // is returned as is, which sorts strKeys ascending.
                compareTo = decorated.getNumKey().compareTo(decorated2.getNumKey());
                break;
        }
        switch (positionSortType) {
            case SYMBOL:
                switch (positionSortOrder) {
                    case HIGH_TO_LOW:
                        return compareTo;
                    case LOW_TO_HIGH:
                        return -compareTo;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                switch (positionSortOrder) {
                    case HIGH_TO_LOW:
                        return -compareTo;
                    case LOW_TO_HIGH:
                        return compareTo;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }

    /**
     * Renders a label and value row from the two captured strings; the composer is cast to the
     * runtime type that InfoRow takes.
     */
    private final Unit renderLabelValueRow(final Composer composer, final int i) {
        final String str = (String) first;
        final String str2 = (String) second;
        GridAdvancedSections.InfoRow(str, str2, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Passes the captured epoch item and its Function0 callback to PointsKt.EpochSelector with the
     * current composer.
     */
    private final Unit renderEpochSelector(final Composer composer, final int i) {
        final EpochItem epochItem = (EpochItem) first;
        final Function0 function0 = (Function0) second;
        PointsKt.EpochSelector(epochItem, function0, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the tapped feature and its index to the captured view model, using the captured
     * Context and a fixed false flag.
     */
    private final Unit onFeatureClick(final FeatureItem featureItem, final int i) {
        ((FeatureHubViewModel) first).onFeatureClick((Context) second, featureItem, i, false);
        return Unit.INSTANCE;
    }

    /**
     * Hands both captured functions, a Function0 and a Function2, on unchanged together with the
     * composer.
     */
    private final Unit renderComposableSlot(final Composer composer, final int i) {
        final Function0 function0 = (Function0) first;
        final Function2 function1 = (Function2) second;
        androidx.collection.c.c(function0, function1, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the captured notification item, with its Function0 callback, through
     * NotificationItemView.
     */
    private final Unit renderNotificationItem(final Composer composer, final int i) {
        final NotificationItem notificationItem = (NotificationItem) first;
        final Function0 function0 = (Function0) second;
        NotificationCenterScreenKt.NotificationItemView(notificationItem, function0, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Hands the captured redirect state and wallet to RedirectWalletScreenKt.f with the composer.
     */
    private final Unit renderRedirectWallet(final Composer composer, final int i) {
        final com.valtatix.appkit.ui.routes.connect.redirect.b_2 redirectState = (com.valtatix.appkit.ui.routes.connect.redirect.b_2) first;
        final Wallet wallet = (Wallet) second;
        RedirectWalletScreenKt.f(redirectState, wallet, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Hands the captured string and Function0 callback to ScanCodeRouteKt.a with the composer.
     */
    private final Unit renderScanCode(final Composer composer, final int i) {
        final String str = (String) first;
        final Function0 function0 = (Function0) second;
        ScanCodeRouteKt.a(str, function0, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the captured list with its item callback through PositionListKt.PositionList,
     * casting the composer in the same way as the info row.
     */
    private final Unit renderPositionList(final Composer composer, final int i) {
        final List list = (List) first;
        final Function1 function1 = (Function1) second;
        PositionListKt.PositionList(list, function1, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    /**
     * Selects a kline period: i is the position of typeOptionItem in the option list and is used
     * as the smooth-scroll target.
     */
    private final Unit onPeriodSelected(final TypeOptionItem typeOptionItem, final int i) {
        final KlineBaseFragment klineBaseFragment = (KlineBaseFragment) first;
        final PeriodAdapter periodAdapter = (PeriodAdapter) second;
        RecyclerView.LayoutManager layoutManager = klineBaseFragment.getLayoutManager();
        // With no layout manager the scroll is skipped, but the selection below still proceeds.
        if (layoutManager != null) {
            CenterLayoutManager.CenterSmoothScroller centerSmoothScroller = new CenterLayoutManager.CenterSmoothScroller(klineBaseFragment.getOptionList().getContext());
            centerSmoothScroller.setTargetPosition(i);
            layoutManager.startSmoothScroll(centerSmoothScroller);
        }
        // The adapter's selection is set and the adapter fully redrawn before the fragment
        // switches option, so the highlighted item matches the new period.
        periodAdapter.selectedItem = typeOptionItem;
        periodAdapter.notifyDataSetChanged();
        String str = typeOptionItem.getInterval();
        // A null interval leaves KViewInterval's active interval unchanged, while the option is
        // still applied to the fragment.
        if (str != null) {
            KViewInterval.INSTANCE.setCurrentActive(str);
        }
        klineBaseFragment.setSelectedOption(typeOptionItem);
        // onKlineChanged runs last, after the selected option is set on the fragment, and is
        // passed false.
        klineBaseFragment.onKlineChanged(false);
        return Unit.INSTANCE;
    }

    private final Unit renderTokenInfoRow(final Composer composer, final int i) {
        final String str = (String) first;
        final ComposableLambdaImpl lambdaImpl1 = (ComposableLambdaImpl) second;
        TokenComponents.chip(str, lambdaImpl1, composer, com.google.firebase.b_2.p(49));
        return Unit.INSTANCE;
    }

    /**
     * The captured lambda receives the captured colors and a zero flag word.
     */
    private final Unit renderEntryContent(final Composer composer, final int i) {
        final ComposableLambdaImpl lambdaImpl = (ComposableLambdaImpl) first;
        final EntryColors entryColors = (EntryColors) second;
        // When this composer check fails, the group is skipped with skipToGroupEnd and the lambda
        // is not invoked. The check is given i & 1 and whether the low two bits differ from 2: for
        // i = 2 these are 0 and false, and for i = 3 they are 1 and true.
        if (composer.o(i & 1, (i & 3) != 2)) {
            lambdaImpl.invoke(entryColors, composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
