/*
 * Lets any implementing screen show or close an order-type instruction dialog through default
 * methods that delegate to InstructionDialogs. Showing maps the futures order type and an integer
 * side onto the dialog's own models. It then builds a list of order types and a matching list of
 * content classes, and shows the dialog under a tag built from the implementing class name.
 * Dismissing looks up that same tag, so each host class has one dialog slot per FragmentManager.
 */
package app.trade.instruction;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.trade.instruction.InstructionDialogFragment;
import com.landaza.finance.trade.instruction.model.OrderType;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.finance.trade.instruction.model.factory.ScaledOrderContentFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.instruction.twap.ChaseGuideProvider;
import app.instruction.twap.LimitGuideProvider;
import app.instruction.twap.MarketInstructionGuide;
import app.instruction.twap.PostOnlyInstructionGuide;
import app.instruction.twap.StopLimitInstructionGuide;
import app.instruction.twap.StopMarketInstructionGuide;
import app.instruction.twap.TrailingStopInstructionGuide;
import app.instruction.twap.TwapInstructionProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import featureflag.ScaledOrderDisableFlag;
import featureflag.TwapEnableFlag;

public interface TradeInstructionHost {

    /** Closes this host's instruction dialog, if one is showing. */
    default void dismissDialog(@NotNull FragmentManager fm) {
        InstructionDialogs.dismissDialog(this, fm);
    }

    /** Shows the instruction dialog for the order type, opening on the side given (1 = Sell). */
    default void showInstructionDialog(@NotNull FutureOrderType orderType, @Nullable Integer side, @NotNull FragmentManager fm) {
        InstructionDialogs.showInstructionDialog(this, orderType, side, fm);
    }

    final class InstructionDialogs {
        public static void dismissDialog(@NotNull TradeInstructionHost $this, @NotNull FragmentManager fm) {
            // This is the same tag that showInstructionDialog uses. If no fragment is found, or
            // the one found is not a DialogFragment, nothing happens.
            Fragment fragment = fm.findFragmentByTag($this.getClass().getName() + ".TAG_DIALOG_FRAGMENT");
            DialogFragment dialogFragment = null;
            if (fragment instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            }
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }

        public static void showInstructionDialog(@NotNull TradeInstructionHost $this, @NotNull FutureOrderType orderType, @Nullable Integer side, @NotNull FragmentManager fm) {
            OrderType transformToOrderType;
            // Any FutureOrderType without a case here falls to the default and opens on Limit.
            switch (orderType) {
                case LIMIT:
                    transformToOrderType = OrderType.Limit;
                    break;
                case MARKET:
                    transformToOrderType = OrderType.Market;
                    break;
                case STOP_LIMIT:
                    transformToOrderType = OrderType.StopLimit;
                    break;
                case LIMIT_POST_ONLY:
                    transformToOrderType = OrderType.PostOnly;
                    break;
                case TRAILING_STOP_MARKET:
                    transformToOrderType = OrderType.TrailingStop;
                    break;
                case STOP_MARKET:
                    transformToOrderType = OrderType.StopMarket;
                    break;
                case TWAP:
                    transformToOrderType = OrderType.Twap;
                    break;
                case SCALED_ORDER:
                    transformToOrderType = OrderType.ScaledOrder;
                    break;
                case CHASE_ORDER:
                    transformToOrderType = OrderType.ChaseOrder;
                    break;
                default:
                    transformToOrderType = OrderType.Limit;
                    break;
            }
            // Only side 1 selects Sell. Null, 0 and any other value, such as 2, select Buy.
            TradeSide tradeSide = side == null ? TradeSide.Buy : side.intValue() == 0 ? TradeSide.Buy : side.intValue() == 1 ? TradeSide.Sell : TradeSide.Buy;
            // Both flags are read once per call, so the order-type list and the content-class list
            // below see the same values.
            boolean isEnabled = TwapEnableFlag.INSTANCE.isEnabled();
            boolean isDisabled = ScaledOrderDisableFlag.INSTANCE.isDisabled();
            // This list and contentFactories are built in the same order under the same
            // conditions, so each index holds an order type and the guide class of the same name.
            // With both flags true, index 7 is ScaledOrder with ScaledOrderContentFactory and
            // index 8 is Twap with TwapInstructionProvider. Any change to one list needs the same
            // change to the other.
            List orderTypes = CollectionsKt.arrayListOf(OrderType.Limit, OrderType.PostOnly, OrderType.Market, OrderType.StopLimit, OrderType.StopMarket, OrderType.TrailingStop);
            orderTypes.add(OrderType.ChaseOrder);
            if (isDisabled) {
                orderTypes.add(OrderType.ScaledOrder);
            }
            if (isEnabled) {
                orderTypes.add(OrderType.Twap);
            }
            Unit unit = Unit.INSTANCE;
            List contentFactories = CollectionsKt.arrayListOf(LimitGuideProvider.class, PostOnlyInstructionGuide.class, MarketInstructionGuide.class, StopLimitInstructionGuide.class, StopMarketInstructionGuide.class, TrailingStopInstructionGuide.class);
            contentFactories.add(ChaseGuideProvider.class);
            if (isDisabled) {
                contentFactories.add(ScaledOrderContentFactory.class);
            }
            if (isEnabled) {
                contentFactories.add(TwapInstructionProvider.class);
            }
            // The tag passed to show is the one dismissDialog searches for, so the two string
            // constructions must stay identical.
            InstructionDialogFragment.Factory.newInstance(transformToOrderType, orderTypes, tradeSide, contentFactories).show(fm, $this.getClass().getName() + ".TAG_DIALOG_FRAGMENT");
        }
    }
}
