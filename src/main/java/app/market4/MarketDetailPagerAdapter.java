/*
 * A pager adapter that makes one MarketDetailContentFragment per position. Each fragment gets the
 * symbol at that position in its argument bundle.
 */
package app.market4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.landaza.marketdetail.activity.MarketDetailActivity;
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment;
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder;

import java.util.ArrayList;

import kotlin.collections.d0_2;

import org.jetbrains.annotations.NotNull;

import dynamicfragment.DynamicPagerAdapter;

public final class MarketDetailPagerAdapter extends DynamicPagerAdapter {
    @NotNull
    public final ArrayList symbols;
    /**
     * The count is taken once in the constructor, so later changes to the list do not change
     * getCount().
     */
    public final int count;

    public MarketDetailPagerAdapter(@NotNull MarketDetailActivity activity, @NotNull ArrayList symbols) {
        super(activity);
        this.symbols = symbols;
        this.count = symbols.size();
    }

    @Override
    @NotNull
    public final Fragment getItem(int i) {
        int initial = MarketDetailContentFragment.$stable;
        String symbol = (String) d0_2.L(i, symbols);
        Bundle bundleOf = new Bundle();

        // The symbol is stored under the key held by SymbolManagerHolder.Defaults.cachedValue.
        bundleOf.putString(SymbolManagerHolder.Defaults.cachedValue.getValue(), symbol);

        MarketDetailContentFragment fragment = new MarketDetailContentFragment();
        // A new fragment is made on each call, with its arguments set before the pager attaches
        // it.
        fragment.setArguments(bundleOf);
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
