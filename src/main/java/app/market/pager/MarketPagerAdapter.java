/*
 * Feeds the pager from the fragment's own fragments list. The page count is that list's size, and
 * each position returns the element at that index, so a position past its end throws.
 */
package app.market.pager;

import adapter.FragmentPageAdapter;

import androidx.fragment.app.Fragment;

import com.landaza.market.activities.newmarket.NewMarketFragment;

/**
 * Supplies the market fragment's pages to the pager.
 */
public final class MarketPagerAdapter extends FragmentPageAdapter {
    public final NewMarketFragment fragment;

    public MarketPagerAdapter(NewMarketFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragment.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragment.fragments.size();
    }
}
