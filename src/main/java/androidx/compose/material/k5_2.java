package androidx.compose.material;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.market.view.MarketNavigator;

import com.landaza.compose.components.market.MarketListViewKt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.landaza.futures.common.bean.ClearPositionFailedBean;
import com.landaza.futures.common.po.ClearPositionFailedPo;
import com.landaza.futures.common.utils.FutureTextUtils;
import com.landaza.growth.points.PointsKt;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment;
import com.landaza.shield.trade.ShieldPlaceOrderFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Several two-argument callbacks in one class; kind selects which one runs:
 * 2 is MarketTitleText's restart block and 4 PointsBackground's (captured: the text or the modifier,
 * changed: the caller's flags); 3 binds a row of the futures close-all failures list (item, row view;
 * captured: the context); 5 moves a shortcut of the feature hub from one place to another
 * (the drag's from and to); 6 opens the spot market detail of a tapped market row (index, row);
 * 10 shows each tick of the Shield off-hours countdown (seconds left, text).
 */
public final class k5_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final int changed;

    public k5_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = 0;
    }

    public k5_2(int changed, int kind, Object captured) {
        this.kind = kind;
        this.target = captured;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 2: {
                MarketListViewKt.MarketTitleText((String) target, (Composer) first, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // One row per symbol and side: the side of the failed close, then its merged messages.
                Context context = (Context) target;
                ClearPositionFailedBean bean = (ClearPositionFailedBean) first;
                View row = (View) second;
                ClearPositionFailedPo po = bean.getPo();
                ((TextView) row.findViewById(com.landaza.futures.common.R.id.tv_clear_position_symbol)).setText(po.getSymbol());
                ((TextView) row.findViewById(com.landaza.futures.common.R.id.tv_clear_position_side)).setText(
                    FutureTextUtils.getPositionSideText(context, po.getOrderSide(), po.getPositionSide()));
                ((TextView) row.findViewById(com.landaza.futures.common.R.id.tv_clear_position_symbol_detail)).setText(
                    TextUtils.join("\n", bean.getMessages()));
                return Unit.INSTANCE;
            }
            case 4: {
                PointsKt.PointsBackground((Modifier) target, (Composer) first, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                FeatureHubViewModel viewModel = (FeatureHubViewModel) target;
                // The list being edited (empty slots included, as the edit grid shows it) is the one the done action saves.
                List<FeatureItem> items = new ArrayList<>(viewModel.getEditingItems().getValue());
                FeatureItem moved = items.remove(((Number) first).intValue());
                items.add(((Number) second).intValue(), moved);
                viewModel.getMutableEditingItems().setValue(items);
                return Unit.INSTANCE;
            }
            case 6: {
                AsterSpotMarketFragment fragment = (AsterSpotMarketFragment) target;
                MarketItemViewData row = (MarketItemViewData) second;
                // A symbol missing from the fragment's pair snapshot makes the tap do nothing.
                MarketPair pair = fragment.getMarketCache().get(row.getSymbol());
                if (pair != null) {
                    MarketNavigator.openSpotDetail(fragment.requireContext(), pair);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ShieldPlaceOrderFragment fragment = (ShieldPlaceOrderFragment) target;
                TextView countdown = fragment.getBinding().offHoursCountdownText;
                countdown.setText((String) second);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("k5_2: unknown kind " + kind);
        }
    }
}
