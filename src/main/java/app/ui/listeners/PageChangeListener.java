package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.landaza.portfolio.asset.perpfunds.PerpTabFundsFragment;

/**
 * Updates the "selected" state of the tab headers as pages change.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PerpTabFundsFragment fragment;

    public PageChangeListener(PerpTabFundsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives the new page position. Only two pages are handled.
     */
    @Override
    public final void onPageSelected(int position) {
        PerpTabFundsFragment frag = this.fragment;
        // Any position other than 0 or 1 leaves both headers' selected state as it was. Exactly
        // one header is selected after a handled change.
        if (position == 0) {
            // first page: select subtitle, deselect title
            frag.binding.subtitleText.setSelected(true);
            frag.binding.titleText.setSelected(false);
        } else if (position == 1) {
            // second page: select title, deselect subtitle
            frag.binding.titleText.setSelected(true);
            frag.binding.subtitleText.setSelected(false);
        }
    }
}
