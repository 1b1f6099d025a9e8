/*
 * View binding for the wallet-connect step-2 page: root ConstraintLayout, KitTabLayout and
 * ViewPager. inflate always inflates with no parent and never attaches the root, so the caller
 * must add it to a parent. Each required view is looked up by id, and a missing one makes it throw
 * a NullPointerException naming that id.
 */
package ui.binding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnenor.android.uikit.tabs.KitTabLayout;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KitTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull KitTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the wallet-connect step-2 page (its tabs and pager). */
    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the root element's layout_ attributes,
        // so the view the root is added to decides its layout params.
        View root = inflater.inflate(com.landaza.dexaccount.R.layout.dex_fragment_wallet_connect_step2, null, false);
        // The tab layout is checked first, so if both views are missing the exception names the
        // tab id.
        int id = com.landaza.dexaccount.R.id.tab_walletconnect;
        KitTabLayout tabLayout = root.findViewById(id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = com.landaza.dexaccount.R.id.viewPager;
        ViewPager viewPager = root.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new TabsBinding((ConstraintLayout) root, tabLayout, viewPager);
    }
}
