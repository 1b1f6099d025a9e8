package androidx.compose.foundation.text.selection;

import android.content.Context;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.futures.ui.FutureComponents;
import app.ui.ActionClickListener;

import com.landaza.compose.components.common.ItemGridDialog;
import com.landaza.launcher.activities.language.ClickActionListener;
import com.landaza.spot.grid.running.GridRunningParams;
import com.landaza.spot.grid.running.GridShareClickListener;
import com.landaza.spot.grid.running.WeldaNiaRunningFragment;
import com.landaza.compose.components.common.MenuItem2;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import com.landaza.portfolio.elmerio.components.ElmeRioKt;

import finance.symbolpicker.GridRunningViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import spot.binding.GridRunningItemBinding;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced). Kind 10
 * is no restart block: it binds a running-grid row, invoked with (view holder, row). Nor is kind 6:
 * the feature hub's shortcut click, invoked with (item, index).
 */
public final class t0_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public t0_2(Object c, Object d, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    /** ItemGridDialog's restart blocks name the flags and the kind first. */
    public t0_2(int changed, int kind, Object c, Object d) {
        this(c, d, changed, kind);
    }

    /**
     * Kind 10: the running-grid row binder (c the fragment, d the placeholder text); kind 6: the
     * feature hub's shortcut click (c the view model, d the context).
     */
    public t0_2(int kind, Object c, Object d) {
        this(c, d, 0, kind);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (a == 10) {
            bindRunningGrid((GridRunningViewHolder) composer, (GridRunningParams) ignored);
            return Unit.INSTANCE;
        }
        if (a == 6) {
            // FeatureHubContent's shortcuts: the category click (PositionActionHandler kind 4),
            // tracked as from the shortcuts.
            ((FeatureHubViewModel) c).onFeatureClick((Context) d, (FeatureItem) composer, ((Number) ignored).intValue(), true);
            return Unit.INSTANCE;
        }
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        if (a == 8) {
            ElmeRioKt.PnlMonthGrid((List) c, (j_2) d, c2, flags);
        } else if (a == 1) {
            ItemGridDialog.GridCell((MenuItem2) c, (Function0) d, c2, flags);
        } else {
            FutureComponents.titleText((String) c, (Modifier) d, c2, flags);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills a running-grid row: the values as the view model formatted them, the three profits in
     * their trend colours, the placeholder while a NEW grid has no running time, and the row's
     * edit, share and terminate buttons.
     */
    private void bindRunningGrid(GridRunningViewHolder holder, GridRunningParams item) {
        WeldaNiaRunningFragment fragment = (WeldaNiaRunningFragment) c;
        String placeholder = (String) d;
        GridRunningItemBinding binding = (GridRunningItemBinding) holder.binding;
        binding.tvSymbol.setText(item.uiSymbol);
        binding.tvStatus.setText(item.strategyStatus);
        binding.tvTotalProfitValue.setText(item.totalProfit);
        binding.tvTotalProfitValue.setTextColor(item.totalProfitColor);
        binding.tvGridProfitValue.setText(item.gridProfit);
        binding.tvGridProfitValue.setTextColor(item.gridProfitColor);
        binding.tvUnrealizedPNLValue.setText(item.floatingProfit);
        binding.tvUnrealizedPNLValue.setTextColor(item.floatingProfitColor);
        binding.tvInvestmentValue.setText(item.initialValue);
        binding.tvLastPriceValue.setText(item.lastPrice);
        binding.tvPriceRangeValue.setText(item.priceRange);
        binding.tvGridNumberValue.setText(item.gridCount);
        binding.tvTotalMatchedValue.setText(item.matchedCount);
        binding.tvCreateTimeValue.setText(item.createTime);
        binding.tvDurationValue.setText(item.name != null ? item.name : placeholder);
        binding.tvEdit.setOnClickListener(new ActionClickListener(5, fragment, item));
        binding.tvShare.setOnClickListener(new GridShareClickListener(fragment, item, placeholder));
        binding.tvTerminal.setOnClickListener(new ClickActionListener(4, fragment, item));
    }
}
