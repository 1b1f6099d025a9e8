/*
 * A two-argument callback that dispatches on a variant number fixed at construction, with one
 * captured target object cast per branch. Many branches pass the target and the first argument,
 * cast to k_2, to a function of another class along with the result of b_2.p(1). Other branches
 * rebuild a flow of labelled text views, open a confirmation or share dialog for a fragment,
 * report an action result, update a countdown label, or compare two positions for sorting. Variant
 * 2 returns a title string and variant 15 an Integer comparison; the other branches return Unit.
 */
package androidx.compose.animation.core;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.a7_2;
import androidx.compose.material.x6_2;
import androidx.compose.material.z6_2;
import androidx.compose.runtime.k_2;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.json.LazyValueFactory;
import com.velnenor.android.uikit.R;
import com.landaza.data.beans.AnnouncementItem;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.page.InstructionPageFragment;
import com.landaza.finance.trade.sort.PositionSortOrder;
import com.landaza.finance.trade.sort.PositionSortType;
import com.landaza.futures.common.dialog.OneTimeChaseConfirmDialog;
import com.landaza.futures.openorder.UmBaseOpenOrderFragment;
import com.landaza.futures.position.share.PositionShareFragment;
import com.landaza.futures.preference.AssetModeSection;
import com.landaza.grid.perp.detail.PerpGridEditAdvancedUi;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginUiState;
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment;
import com.landaza.notification.announcement.AnnouncementDetailScreenKt;
import com.landaza.shield.api.bean.ShieldPosition;
import com.landaza.shield.history.FutureShieldTabFundsFragment;
import com.landaza.shield.trade.ShieldAutoCloseTipDialogFragment;
import com.landaza.shield.trade.ShieldPositionFragment;
import com.landaza.util.AppConfig;
import com.landaza.util.ext.DimenExt;
import com.landaza.util.model.MvpView;
import app.ui.binding2.InstructionDetailBinding;
import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;
import futures.position.FuturePositionItemVO;
import app.futures.trade.PositionShareViewModel;
import app.position.ActionButtonBinding;
import app.ellezo.ElleZoComposablesKt;
import app.ellezo.ElleZoUiState;
import app.compose.FuturesTpSlHeaderData;
import app.compose.TpslNoteKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m0_2 implements Function2 {

    /**
     * Selects the branch in invoke; any value outside 0 to 16 falls to the default branch.
     */
    public final int a;

    public final Object b;

    /**
     * The first int is ignored, so both constructors end in the same state for the same variant
     * and target.
     */
    public m0_2(int unused, int variant, Object target) {
        this.a = variant;
        this.b = target;
    }

    public m0_2(Object target, int variant) {
        this.a = variant;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Loop counter used only by variant 4 when collecting the currently referenced views.
        int index = 0;
        // Starts as null and is replaced only in variant 14, and only when the fragment's binding
        // is set.
        ActionButtonBinding binding = null;
        Object target = this.b;
        switch (this.a) {
            case 0:
                ((InfiniteTransition) target).a((k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 1:
                CoreTextFieldKt.d((TextFieldSelectionManager) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 2:
                RemoteAction remoteAction = (RemoteAction) target;
                k_2 composer = (k_2) first;
                composer.L(-1376593684);
                // Returns the remote action's title as a String; the second argument is not used
                // in this branch.
                String title = remoteAction.getTitle().toString();
                composer.F();
                return title;
            case 3:
                Function2 content = (Function2) target;
                k_2 contentComposer = (k_2) first;
                int changed = ((Integer) second).intValue();
                // Unpacks the Integer flags: bit 0 and whether the low two bits differ from 2 are
                // passed to o, and content is drawn only on a true result, otherwise D is called;
                // for example changed = 2 passes 0 and false.
                if (contentComposer.o(changed & 1, (changed & 3) != 2)) {
                    x6_2.a(androidx.compose.ui.text.v0_2.a(contentComposer.M(a7_2.b).k, 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447), content, contentComposer, 0);
                } else {
                    contentComposer.D();
                }
                return Unit.INSTANCE;
            case 4:
                // The lazily created pool serves both the release and the acquire steps below, so
                // views released here can be handed out again within this same call.
                kotlin.Lazy lazy = ((InstructionPageFragment) target).lazyDelegate;
                InstructionDetailBinding instructionDetailBinding = (InstructionDetailBinding) first;
                List list = (List) second;
                String key = InstructionPageFragment.Companion.getARGUMENT_RICH_CONTENT_FACTORY_KEY();
                ConstraintHelper flow = instructionDetailBinding.flow;
                ConstraintLayout constraintLayout = instructionDetailBinding.optionContainer;
                // The flow's referenced ids name the label views currently in the container; each
                // one is looked up and collected before any view is removed.
                int[] referencedIds = flow.getReferencedIds();
                ArrayList oldViews = new ArrayList(referencedIds.length);
                int length = referencedIds.length;
                while (index < length) {
                    oldViews.add((AppCompatTextView) constraintLayout.findViewById(referencedIds[index]));
                    index++;
                }
                // Return the current label views to the pool before rebuilding them.
                Iterator it = kotlin.collections.d0_2.G(oldViews).iterator();
                while (it.hasNext()) {
                    AppCompatTextView oldView = (AppCompatTextView) it.next();
                    ((InstructionPageFragment.TextViewPool) lazy.getValue()).release(oldView);
                    // Each view has to leave the container before it can be added again below,
                    // because Android rejects adding a view that still has a parent.
                    constraintLayout.removeView(oldView);
                }
                // A null or empty label list leaves the flow referencing nothing, so the container
                // ends up with no label views.
                if (list == null || list.isEmpty()) {
                    flow.setReferencedIds(new int[0]);
                } else {
                    ArrayList newViews = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator labels = list.iterator();
                    while (labels.hasNext()) {
                        InstructionPage.IllustrationInfo.IllustrationLabel illustrationLabel = (InstructionPage.IllustrationInfo.IllustrationLabel) labels.next();
                        InstructionPageFragment.TextViewPool textViewPool = (InstructionPageFragment.TextViewPool) lazy.getValue();
                        AppCompatTextView textView = textViewPool.acquire();
                        // An empty pool yields null, so a new view is built with the Text_Caption2
                        // appearance, the color_t_third colour, 6 dp drawable padding and a
                        // generated id; pooled views are reused with the styling they already
                        // carry.
                        if (textView == null) {
                            textView = new AppCompatTextView(textViewPool.getContext(), null);
                            textView.setTextAppearance(R.style.Text_Caption2);
                            textView.setTextColor(textView.getContext().getColor(R.color.color_t_third));
                            textView.setCompoundDrawablePadding((int) DimenExt.dipToPx(textView.getContext(), 6));
                            WeakHashMap weakHashMap = androidx.core.view.l0_2.a;
                            // A generated id is required because the flow tracks its views by id.
                            textView.setId(View.generateViewId());
                        }
                        textView.setText(illustrationLabel.getLabel());
                        textView.getContext();
                        // The icon is set on the start edge, so it follows the layout direction.
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(illustrationLabel.getIcon(), null, null, null);
                        newViews.add(textView);
                    }
                    ArrayList viewIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newViews, 10));
                    Iterator viewIterator = newViews.iterator();
                    while (viewIterator.hasNext()) {
                        viewIds.add(Integer.valueOf(((AppCompatTextView) viewIterator.next()).getId()));
                    }
                    // Ids are collected before the views are added, and the flow receives them
                    // only after every view is in the container, so it never references an id
                    // missing from the layout.
                    int[] ids = kotlin.collections.CollectionsKt.toIntArray(viewIds);
                    Iterator addIterator = newViews.iterator();
                    while (addIterator.hasNext()) {
                        constraintLayout.addView((AppCompatTextView) addIterator.next());
                    }
                    flow.setReferencedIds(ids);
                }
                return Unit.INSTANCE;
            case 5:
                UmBaseOpenOrderFragment umBaseOpenOrderFragment = (UmBaseOpenOrderFragment) target;
                FutureHistoryOpenOrderItemBean futureHistoryOpenOrderItemBean = (FutureHistoryOpenOrderItemBean) second;
                // With no navigator, or one that reports itself available, the chase goes through
                // a confirmation dialog; only a navigator that reports unavailable leads straight
                // to chaseByOrder.
                FutureTradeNavigator navigator = SessionProvider.getNavigator();
                if (navigator == null || navigator.isAvailable()) {
                    String orderId = futureHistoryOpenOrderItemBean.getOrderId();
                    OneTimeChaseConfirmDialog oneTimeChaseConfirmDialog = new OneTimeChaseConfirmDialog();
                    Bundle bundle = new Bundle();
                    // The order id travels in the dialog's arguments under the key orderId, while
                    // the confirm listener captures both the fragment and the full order bean.
                    bundle.putString("orderId", orderId);
                    oneTimeChaseConfirmDialog.setArguments(bundle);
                    oneTimeChaseConfirmDialog.onConfirmListener = new q0_2(12, umBaseOpenOrderFragment, futureHistoryOpenOrderItemBean);
                    oneTimeChaseConfirmDialog.dismissCallback = new LazyValueFactory(9);
                    oneTimeChaseConfirmDialog.show(umBaseOpenOrderFragment.getChildFragmentManager(), "OneTimeChaseConfirmDialog");
                } else {
                    umBaseOpenOrderFragment.chaseByOrder(futureHistoryOpenOrderItemBean);
                }
                return Unit.INSTANCE;
            case 6:
                String[] items = (String[]) target;
                // A copy of the string array is passed, so the callee cannot change the captured
                // array.
                AssetModeSection.BulletList(Arrays.copyOf(items, items.length), (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 7:
                com.landaza.grid.perp.detail.GridAdvancedSections.PriceInfoSection((PerpGridEditAdvancedUi) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 8:
                com.landaza.grid.perp.margin.GridMarginAdjustScreen.MarginSummary((PerpGridAdjustMarginUiState) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 9:
                com.landaza.grid.perp.marketplace.MarketplaceKt.DirectionTag((String) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 10:
                BaseSkylineFragment baseSkylineFragment = (BaseSkylineFragment) target;
                boolean success = ((Boolean) first).booleanValue();
                String resultMessage = (String) second;
                // A result that arrives while the fragment is not added is ignored.
                if (baseSkylineFragment.isAdded()) {
                    // On success the message is shown and both account and assets are refreshed;
                    // on failure the message goes to showDialogDefault with null and 6 as the
                    // remaining arguments.
                    if (success) {
                        baseSkylineFragment.showMessage(resultMessage);
                        baseSkylineFragment.getAccountViewModel().refreshAccount();
                        baseSkylineFragment.getAccountViewModel().refreshAssets();
                    } else {
                        MvpView.ViewDefaults.showDialogDefault(baseSkylineFragment, resultMessage, null, 6);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                AnnouncementDetailScreenKt.AnnouncementItemCard((AnnouncementItem) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 12:
                ((androidx.compose.runtime.n1_2) target).setValue((PortFolioLineChartBean) second);
                return Unit.INSTANCE;
            case 13:
                FutureShieldTabFundsFragment futureShieldTabFundsFragment = (FutureShieldTabFundsFragment) target;
                FuturePositionItemVO futurePositionItemVO = (FuturePositionItemVO) second;
                // Sharing runs only while the fragment is added, not detached, and still has an
                // activity.
                if (futureShieldTabFundsFragment.isAdded() && !futureShieldTabFundsFragment.isDetached() && futureShieldTabFundsFragment.getActivity() != null) {
                    try {
                        // The position is stored on the activity view model first, and only then
                        // is a share fragment requested from the navigator.
                        futureShieldTabFundsFragment.getActivityViewModel().shareTemplate = futurePositionItemVO;
                        FutureTradeNavigator shareNavigator = SessionProvider.getNavigator();
                        PositionShareFragment shareFragment = shareNavigator != null ? shareNavigator.createPositionShareFragment() : null;
                        // Showing is skipped when no share fragment is returned or when the parent
                        // fragment manager has already saved its state, since committing a show
                        // after that throws.
                        if (shareFragment != null && !futureShieldTabFundsFragment.getParentFragmentManager().isStateSaved()) {
                            shareFragment.show(futureShieldTabFundsFragment.getParentFragmentManager(), "PositionShareFragment");
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (AppConfig.debugEnabled) {
                            if (message == null) {
                                message = "";
                            }
                            io.sentry.android.core.b1_2.c("FutureShieldTabFundsFragment#onShareClick error()", message);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ShieldAutoCloseTipDialogFragment shieldAutoCloseTipDialogFragment = (ShieldAutoCloseTipDialogFragment) target;
                String countdown = (String) second;
                ActionButtonBinding currentBinding = shieldAutoCloseTipDialogFragment.binding;
                if (currentBinding != null) {
                    binding = currentBinding;
                }
                // The countdown string fills the format argument of the
                // shield_auto_close_tip_countdown resource.
                binding.labelView.setText(shieldAutoCloseTipDialogFragment.getString(com.landaza.shield.R.string.shield_auto_close_tip_countdown, countdown));
                return Unit.INSTANCE;
            case 15:
                ShieldPositionFragment shieldPositionFragment = (ShieldPositionFragment) target;
                ShieldPosition position = (ShieldPosition) first;
                ShieldPosition otherPosition = (ShieldPosition) second;
                // comparison stays 0 for the DEFAULT sort, so under that sort type all positions
                // compare as equal.
                int comparison = 0;
                // The comparison is built in two passes: the first switch picks what to compare
                // from the sort type, and the second sets the sign from the sort order.
                PositionSortType sortType = shieldPositionFragment.sortType;
                switch (sortType) {
                    case PNL: {
                        // Missing values compare as zero.
                        String pnl = position.getPnl2usdt();
                        BigDecimal pnlValue;
                        if (pnl == null || (pnlValue = kotlin.text.StringsKt.toBigDecimalOrNull(pnl)) == null) {
                            pnlValue = BigDecimal.ZERO;
                        }
                        String otherPnl = otherPosition.getPnl2usdt();
                        BigDecimal otherPnlValue;
                        if (otherPnl == null || (otherPnlValue = kotlin.text.StringsKt.toBigDecimalOrNull(otherPnl)) == null) {
                            otherPnlValue = BigDecimal.ZERO;
                        }
                        // For example a pnl of "5" against "3" gives 1; under HIGH_TO_LOW the
                        // second switch negates it to -1, so the larger pnl sorts first.
                        comparison = pnlValue.compareTo(otherPnlValue);
                        break;
                    }
                    case MARGIN: {
                        String margin = position.getMargin();
                        BigDecimal marginValue;
                        // Same rule as for pnl: a null or unparsable margin counts as zero.
                        if (margin == null || (marginValue = kotlin.text.StringsKt.toBigDecimalOrNull(margin)) == null) {
                            marginValue = BigDecimal.ZERO;
                        }
                        String otherMargin = otherPosition.getMargin();
                        BigDecimal otherMarginValue;
                        if (otherMargin == null || (otherMarginValue = kotlin.text.StringsKt.toBigDecimalOrNull(otherMargin)) == null) {
                            otherMarginValue = BigDecimal.ZERO;
                        }
                        comparison = marginValue.compareTo(otherMarginValue);
                        break;
                    }
                    case VALUE: {
                        // Position value: quantity times market price.
                        BigDecimal qty = BigDecimal.valueOf(position.getQty());
                        BigDecimal marketPrice = kotlin.text.StringsKt.toBigDecimalOrNull(position.getMarketPrice());
                        // An unparsable price counts as zero, so that position's value is 0
                        // whatever its quantity; for example a quantity of 2 at price "1.5" gives
                        // a value of 3.
                        BigDecimal positionValue = qty.multiply(marketPrice == null ? BigDecimal.ZERO : marketPrice);
                        BigDecimal otherQty = BigDecimal.valueOf(otherPosition.getQty());
                        BigDecimal otherMarketPrice = kotlin.text.StringsKt.toBigDecimalOrNull(otherPosition.getMarketPrice());
                        comparison = positionValue.compareTo(otherQty.multiply(otherMarketPrice == null ? BigDecimal.ZERO : otherMarketPrice));
                        break;
                    }
                    case SYMBOL:
                        // Symbols compare ignoring case, so symbols that differ only in case tie.
                        comparison = position.getSymbol().compareToIgnoreCase(otherPosition.getSymbol());
                        break;
                    case DEFAULT:
                        break;
                    default:
                        // The throw is reached only by a sort type constant with no branch above.
                        throw new NoWhenBranchMatchedException();
                }
                // Symbol order runs opposite to the numeric sorts.
                switch (shieldPositionFragment.sortType) {
                    case SYMBOL: {
                        PositionSortOrder order = shieldPositionFragment.sortOrder;
                        switch (order) {
                            case HIGH_TO_LOW:
                                // Under SYMBOL, HIGH_TO_LOW keeps the case-insensitive order, so
                                // "A" comes before "B".
                                return comparison;
                            case LOW_TO_HIGH:
                                return -comparison;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    default: {
                        PositionSortOrder order = shieldPositionFragment.sortOrder;
                        switch (order) {
                            case HIGH_TO_LOW:
                                // Numeric sorts negate for HIGH_TO_LOW so that larger values come
                                // first.
                                return -comparison;
                            case LOW_TO_HIGH:
                                return comparison;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            case 16:
                TpslNoteKt.TpslNote((FuturesTpSlHeaderData) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            default:
                // Any variant above 16 or below 0 passes the captured state to FeeRow.
                ElleZoComposablesKt.FeeRow((ElleZoUiState) target, (k_2) first, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
        }
    }
}
