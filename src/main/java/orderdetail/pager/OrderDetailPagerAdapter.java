/*
 * Supplies order-detail pages as fragments created by class name. Both constructors drop entries
 * whose fragment class name is null or empty. Each takes a FragmentManager from its host: the
 * child manager for a fragment, or the support manager for an activity. createFragment uses that
 * manager's FragmentFactory to instantiate the class at the given position and attaches the
 * entry's args. Positions index the filtered list, so for input [A, B with an empty name, C], page
 * 1 is C.
 */
package orderdetail.pager;

import adapter.FragmentPageAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landaza.spot.grid.orderdetail.activity.BaseOrderDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailPagerAdapter extends FragmentPageAdapter {
    @NotNull public final FragmentManager fragmentManager;
    @NotNull public final ArrayList<TabPageBean2> items;

    public OrderDetailPagerAdapter(@NotNull Fragment fragment, @NotNull List<TabPageBean2> items) {
        super(fragment);
        // Keep only pages that name a fragment class
        ArrayList<TabPageBean2> filtered = new ArrayList<>();
        Iterator<TabPageBean2> iterator = items.iterator();
        while (iterator.hasNext()) {
            TabPageBean2 entry = iterator.next();
            String className = entry.getFragmentClazzName();
            if (className != null && className.length() != 0) {
                filtered.add(entry);
            }
        }
        this.items = filtered;
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * items is a raw List, and each element is cast to TabPageBean2, so an element of any other
     * type throws ClassCastException.
     */
    public OrderDetailPagerAdapter(@NotNull BaseOrderDetailActivity activity, @NotNull List items) {
        super(activity);
        // Keep only pages that name a fragment class
        ArrayList<TabPageBean2> filtered = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            TabPageBean2 entry = (TabPageBean2) iterator.next();
            String className = entry.getFragmentClazzName();
            if (className != null && className.length() != 0) {
                filtered.add(entry);
            }
        }
        this.items = filtered;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    @NotNull
    public final Fragment createFragment(int position) {
        TabPageBean2 item = this.items.get(position);
        // The class is loaded with this adapter's class loader, and the name must denote a
        // Fragment subclass that the factory can instantiate.
        Fragment fragment = this.fragmentManager.getFragmentFactory().instantiate(OrderDetailPagerAdapter.class.getClassLoader(), item.getFragmentClazzName());
        fragment.setArguments(item.getArgs());
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
