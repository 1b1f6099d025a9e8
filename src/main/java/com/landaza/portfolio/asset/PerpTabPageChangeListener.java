/*
 * Page callback for the perp funds pager that mirrors the selected page onto two tab labels and
 * the fragment's tab typeface. Page 0 selects the title label, deselects the subtitle and calls
 * updateTabTypeface(true). Page 1 does the reverse and passes false. Any other index changes
 * nothing.
 */
package com.landaza.portfolio.asset;

import androidx.viewpager2.widget.ViewPager2;

import binding.PagerScreenBinding;

public final class PerpTabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PortfolioPerpFundsFragment fragment;

    public PerpTabPageChangeListener(PortfolioPerpFundsFragment portfolioPerpFundsFragment) {
        this.fragment = portfolioPerpFundsFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        PagerScreenBinding fallback = null;
        PortfolioPerpFundsFragment fragment = this.fragment;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // The binding is read from the fragment each time a page is selected, so it must
            // already be set. A null binding makes the label access throw.
            PagerScreenBinding binding = fragment.binding;
            (binding == null ? null : binding).subtitleText.setSelected(true);
            PagerScreenBinding binding2 = fragment.binding;
            (binding2 != null ? binding2 : fallback).titleText.setSelected(false);
            fragment.updateTabTypeface(false);
            return;
        }
        PagerScreenBinding binding = fragment.binding;
        (binding == null ? null : binding).titleText.setSelected(true);
        PagerScreenBinding binding2 = fragment.binding;
        (binding2 != null ? binding2 : fallback).subtitleText.setSelected(false);
        fragment.updateTabTypeface(true);
    }
}
