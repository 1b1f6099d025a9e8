/*
 * A pager adapter like MarketDetailPagerAdapter, but for UMMarketDetailContentFragment and a list
 * that may be null. A null list gives zero pages.
 */
package app.market4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.landaza.marketdetail.activity.UMMarketDetailActivity;
import com.landaza.marketdetail.activity.content.UMMarketDetailContentFragment;
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder;

import java.util.ArrayList;

import kotlin.collections.d0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dynamicfragment.DynamicPagerAdapter;

public final class UMMarketDetailPagerAdapter extends DynamicPagerAdapter {
    public final int count;
    @Nullable
    public final ArrayList symbols;

    public UMMarketDetailPagerAdapter(@NotNull UMMarketDetailActivity activity, @Nullable ArrayList symbols) {
        super(activity);
        this.symbols = symbols;
        // A null list gives a count of 0. As in the other adapter, the count is fixed at
        // construction.
        this.count = symbols != null ? symbols.size() : 0;
    }

    @Override
    @NotNull
    public final Fragment getItem(int i) {
        int initial = UMMarketDetailContentFragment.$stable;
        String symbol = null;
        ArrayList symbols = this.symbols;
        // With no list the symbol stays null, and null is still put in the bundle under the same
        // key.
        if (symbols != null) {
            symbol = (String) d0_2.L(i, symbols);
        }

        Bundle bundleOf = new Bundle();

        // The key comes from SymbolManagerHolder.Defaults.cachedValue, shared with
        // MarketDetailPagerAdapter.
        bundleOf.putString(SymbolManagerHolder.Defaults.cachedValue.getValue(), symbol);

        UMMarketDetailContentFragment fragment = new UMMarketDetailContentFragment();
        fragment.setArguments(bundleOf);
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
