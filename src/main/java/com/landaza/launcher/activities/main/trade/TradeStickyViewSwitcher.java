/*
 * Moves the sticky anchor view of the child tab at a position into the parent fragment's sticky
 * container. The container is emptied and its tag cleared first. The child fragment is then looked
 * up in the adapter's parent through its child fragment manager, using a tag derived from the
 * adapter's item id. If that child is an AnchorViewProvider with a non-null anchor, the anchor is
 * detached from any old parent and added to the container. The position is stored as the
 * container's tag, and a delayed action is posted.
 */
package com.landaza.launcher.activities.main.trade;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.n_2;
import androidx.appcompat.widget.v_2;
import androidx.fragment.app.Fragment;

import app.binding4.MainTabBinding;

import com.landaza.base.ext.FragmentUtils;
import com.landaza.util.AppConfig;
import com.landaza.util.model.AnchorViewProvider;

public final class TradeStickyViewSwitcher implements Runnable {
    public final TradeParentFragment fragment;
    public final int position;

    public TradeStickyViewSwitcher(TradeParentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        TradeParentFragment fragment = this.fragment;
        MainTabBinding binding = fragment.binding;
        int position = this.position;
        if (binding != null) {
            // Clearing first means a position without an anchor leaves the container empty and its
            // tag null.
            binding.flChildStickyContainer.setTag(null);
        }

        MainTabBinding binding2 = fragment.binding;
        if (binding2 != null) {
            binding2.flChildStickyContainer.removeAllViews();
        }

        Fragment fragment2 = null;
        TradeParentFragment.TradePagerAdapter adapter = fragment.pagerAdapter;
        if (adapter != null) {
            Fragment fragment3 = adapter.parentFragment;
            // An out-of-range position, or a missing adapter, finds no child, so only the clearing
            // above takes effect.
            if (position >= 0 && position < adapter.tabs.size()) {
                long itemId = adapter.getItemId(position);
                String tag = v_2.m(itemId, "f");
                // The lookup only runs while the adapter's parent fragment is active; otherwise no
                // child is found.
                if (FragmentUtils.isFragmentActive(fragment3)) {
                    fragment2 = fragment3.getChildFragmentManager().findFragmentByTag(tag);
                }
            }
        }

        Fragment f = fragment2;
        if (fragment2 instanceof AnchorViewProvider) {
            String debugMsg = "switchChildStickyView position = " + position + ", fragment = " + f.getClass().getSimpleName();
            if (AppConfig.debugEnabled) {
                Log.d("StickerLog", debugMsg);
            }

            // Throws if the fragment is no longer attached.
            fragment.requireContext();
            View anchor = ((AnchorViewProvider) f).getAnchorView();
            if (anchor != null) {
                // A view can have only one parent, so its old parent is emptied before the view is
                // re-added; this also removes every sibling in that parent.
                ViewGroup existingParent = (ViewGroup) anchor.getParent();
                if (existingParent != null) {
                    existingParent.removeAllViews();
                }

                if (AppConfig.debugEnabled) {
                    Log.d("StickerLog", "switchChildStickyView addView");
                }

                MainTabBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the
                    // anchor's own height.
                    binding3.flChildStickyContainer.addView(anchor, new FrameLayout.LayoutParams(-1, -2));
                }

                MainTabBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    // The tag records which tab position the sticky view currently shown belongs
                    // to.
                    binding4.flChildStickyContainer.setTag(Integer.valueOf(position));
                }

                MainTabBinding binding5;
                if ((binding5 = fragment.binding) != null) {
                    // After 100 ms, an action built around the anchor runs on the container's
                    // message queue.
                    binding5.flChildStickyContainer.postDelayed(new n_2(anchor, 2), 100L);
                }
            }
        }
    }
}
